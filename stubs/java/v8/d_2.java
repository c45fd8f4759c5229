/*
 * Stand-in for the Facebook SDK's on-device model manager (shrunk name v8.d_2; the SDK is not used
 * here): a is the manager itself, which the crash shield names as the owner of its task (v8.c_2);
 * b_2 is one use case's task, its name (a), rule file address (c) and model version (d), which
 * receives its model and rule file once both are there.
 */
package v8;

import java.io.File;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    public static final class b_2 {
        public final String a;
        public final String c;
        public final int d;
        public v8.b_2 model;
        public File ruleFile;

        public b_2(String useCase, String ruleUri, int versionId) {
            this.a = useCase;
            this.c = ruleUri;
            this.d = versionId;
        }
    }
}
