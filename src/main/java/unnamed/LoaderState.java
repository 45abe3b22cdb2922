package unnamed;

/** The frame an animation callback is asked about: the frames, values and progress around it. */
public final class LoaderState {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;

    public LoaderState(int unused) {
    }
}
