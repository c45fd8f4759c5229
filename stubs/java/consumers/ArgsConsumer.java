// Stand-in for a shrunk library's two-argument callback: apply takes the pair that Args holds.
package consumers;

public interface ArgsConsumer {

    void apply(Object first, Object second);

    final class Args {
        public final Object first;
        public final Object second;

        public Args(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }
}
