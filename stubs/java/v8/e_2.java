/*
 * Stand-in for the Facebook SDK's rule-file callback of the model manager (shrunk name; the SDK is
 * not used here): the task gets its model and its rule file.
 */
package v8;

import java.io.File;

public final class e_2 implements u8.i_2.a_2 {
    private final d_2.b_2 task;
    private final b_2 model;

    public e_2(d_2.b_2 task, b_2 model) {
        this.task = task;
        this.model = model;
    }

    @Override
    public void b(File file) {
        task.model = model;
        task.ruleFile = file;
    }
}
