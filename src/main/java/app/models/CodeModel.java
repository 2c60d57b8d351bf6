package app.models;

/**
 * One code from the server.
 */
public class CodeModel {
    /**
     * Set once in the constructor and never changed.
     */
    public final String code;

    public CodeModel(String code) {
        this.code = code;
    }
}
