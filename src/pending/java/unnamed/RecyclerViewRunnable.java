/*
 * Runs one of two deferred RecyclerView tasks chosen by the mode fixed at construction. Mode 0
 * applies the checks below and then either requests layout, sets D, or calls k. Any other mode
 * starts the list item animator's pending animations in phases: removals first, then moves and
 * changes after the removal duration, then additions after removals plus the longer of the move
 * and change durations. Each non-empty pending list is copied into a batch, added to the
 * animator's batch lists and cleared before its runner starts, so items queued later start a
 * separate pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class RecyclerViewRunnable implements Runnable {
    public final byte mode;
    public final RecyclerView recyclerView;

    @Override
    public void run(){
        RecyclerView recyclerView=this.recyclerView;
        if(this.mode==0){
            if(!recyclerView.B || recyclerView.isLayoutRequested()) return;
            if(!recyclerView.z) {
                recyclerView.requestLayout();
                return;
            }
            if(recyclerView.E) {
                recyclerView.D=true;
                return;
            }
            recyclerView.k();
            return;
        }
        // A null T skips the animation pass entirely, and any non-null T is cast to
        // ListItemAnimator.
        RecyclerItemAnimator itemAnimator = recyclerView.T;
        if (itemAnimator != null) {
            ListItemAnimator animator = (ListItemAnimator) itemAnimator;
            // The removal duration is both the fade length and the delay for moves and changes.
            long duration = animator.removeDuration;
            ArrayList removals = animator.pendingRemovals;
            // The empty flags are read before any list is cleared, so the later phases still know
            // which kinds were pending in this pass.
            boolean removalsEmpty = removals.isEmpty();
            ArrayList moves = animator.pendingMoves;
            boolean movesEmpty = moves.isEmpty();
            ArrayList changes = animator.pendingChanges;
            boolean changesEmpty = changes.isEmpty();
            ArrayList additions = animator.pendingAdditions;
            boolean additionsEmpty = additions.isEmpty();
            // With nothing pending, no phase runs, but t0 is still cleared below.
            if(!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                for (BaseViewHolder baseViewHolder : (ArrayList<BaseViewHolder>) removals) {
                    View view=baseViewHolder.itemView;
                    final ViewPropertyAnimator animate2 = view.animate();
                    // Each holder is added to removeAnimations before its fade starts, and the
                    // listener receives the holder, the animator and the view.
                    animator.removeAnimations.add(baseViewHolder);
                    animate2.setDuration(duration).alpha(0.0f)
                            .setListener(new RemoveAnimationListener(animator, baseViewHolder, animate2, view)).start();
                }
                removals.clear();
                // Moves and changes start once removals are done.
                if(!movesEmpty) {
                    final ArrayList arrayList = new ArrayList();
                    arrayList.addAll(moves);
                    animator.movesList.add(arrayList);
                    moves.clear();
                    PendingAnimationRunner moveRunner = new PendingAnimationRunner(animator, arrayList, (byte)0);
                    if(!removalsEmpty) {
                        // The runner is posted on the first move's item view, delayed by the
                        // removal duration only when removals ran in this pass.
                        View view=((PendingMove)arrayList.get(0)).holder.itemView;
                        view.postOnAnimationDelayed(moveRunner, duration);
                    }else {
                        // With no removals, moves start at once.
                        moveRunner.run();
                    }
                }
                if(!changesEmpty) {
                    final ArrayList arrayList = new ArrayList();
                    arrayList.addAll(changes);
                    animator.changesList.add(arrayList);
                    changes.clear();
                    PendingAnimationRunner changeRunner = new PendingAnimationRunner(animator, arrayList, (byte)1);
                    if(!removalsEmpty) {
                        // For changes, the first entry's old holder view carries the delayed post.
                        View view=((PendingChange)arrayList.get(0)).oldHolder.itemView;
                        view.postOnAnimationDelayed(changeRunner, duration);
                    }else {
                        changeRunner.run();
                    }
                }
                // Additions wait for removals plus the longer of moves and changes.
                if(!additionsEmpty) {
                    final ArrayList arrayList = new ArrayList();
                    arrayList.addAll(additions);
                    animator.additionsList.add(arrayList);
                    additions.clear();
                    PendingAnimationRunner addRunner = new PendingAnimationRunner(animator, arrayList, (byte)2);
                    // Additions start at once only when nothing else was pending.
                    if(removalsEmpty && movesEmpty && changesEmpty) {
                        addRunner.run();
                    } else {
                        long removeDelay = removalsEmpty ? 0L : duration;
                        // For example, with a removal duration of 100, a move duration of 200 and
                        // no changes, additions start after max(200, 0) + 100 = 300 ms.
                        long totalDelay = Math.max(!movesEmpty ? animator.moveDuration : 0L,
                                !changesEmpty ? animator.changeDuration : 0L) + removeDelay;
                        View view=((BaseViewHolder)arrayList.get(0)).itemView;
                        view.postOnAnimationDelayed(addRunner, totalDelay);
                    }
                }
            }
        }
        // t0 is cleared even when T is null or nothing was pending.
        recyclerView.t0=false;
    }

    public RecyclerViewRunnable(RecyclerView recyclerView, byte b){
        this.mode=b;
        this.recyclerView = recyclerView;
    }
}
