/*
 * Immutable value holding four network flags: connected, validated, metered and not roaming.
 * equals and hashCode compare all four flags, so two states with the same flags are equal and hash
 * alike. toString prints every flag by name.
 */
package app.work;

public final class NetworkState {

    public final boolean connected;

    public final boolean validated;

    public final boolean metered;

    public final boolean notRoaming;

    @Override
    public String toString() {
        return "NetworkState(isConnected=" + connected + ", isValidated=" + validated + ", " +
                "isMetered=" + metered + ", isNotRoaming=" + notRoaming + ')';
    }

    /**
     * Parameter order matches toString and equals: connected, validated, metered, not roaming.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        connected = isConnected;
        validated = isValidated;
        metered = isMetered;
        notRoaming = isNotRoaming;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;

        NetworkState otherNetworkState = (NetworkState) other;
        if (connected != otherNetworkState.connected) return false;
        if (validated != otherNetworkState.validated) return false;
        if (metered != otherNetworkState.metered) return false;
        return notRoaming == otherNetworkState.notRoaming;

    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 in a base-31 fold. For example, connected and metered only gives
        // ((1*31+0)*31+1)*31+0 = 29822.
        int result = connected ? 1 : 0;
        result = 31 * result + (validated ? 1 : 0);
        result = 31 * result + (metered ? 1 : 0);
        result = 31 * result + (notRoaming ? 1 : 0);
        return result;
    }
}
