package unnamed;

/** Three values handed on together (an event's or a state's parts). */
public final class ChartData {
    public final Object first, second, third;

    public ChartData(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
