/*
 * Callback that receives lists of WorkSpec when their constraints are added or removed.
 */
package app.work;

import app.work.model.WorkSpec;

import java.util.List;

public interface WorkConstraintsListener {

    void onConstraintsAdded(List<WorkSpec> workSpecs);

    void onConstraintsRemoved(List<WorkSpec> workSpecs);

}
