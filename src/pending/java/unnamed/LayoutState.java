/*
 * Mutable holder of layout values whose toString lists its six int fields; the three boolean flags
 * are not printed.
 */
package unnamed;

public final class LayoutState {
	public int available;
	public int currentPosition;
	public int itemDirection;
	public int layoutDirection;
	public int startLine;
	public int endLine;
	public boolean infinite;
	public boolean recycle;
	public boolean stopInFocusable;

	@Override
	public final String toString() {
		// endLine and the closing brace are handed to StringBuilderUtils.finish instead of being
		// appended in the chain.
		return StringBuilderUtils.finish(new StringBuilder("LayoutState{mAvailable=").append(this.available).append(", mCurrentPosition=").append(this.currentPosition).append(", mItemDirection=").append(this.itemDirection).append(", mLayoutDirection=").append(this.layoutDirection).append(", mStartLine=").append(this.startLine).append(", mEndLine="), this.endLine, '}');
	}
}
