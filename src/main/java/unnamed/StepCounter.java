/*
 * Counts steps towards a limit and is complete once count reaches or passes it. With both left at
 * 0 it is complete at once; with a limit of 3 it is complete after three increments.
 */
package unnamed;

public class StepCounter {

    protected int limit;
    protected int count;

    public boolean isComplete() {
        return count >= limit;
    }

    public void increment() {
        count++;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
