package unnamed;

import kotlin.Unit;

import android.content.res.Resources;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.factor.ActRizFactRowChange;

import java.util.ArrayList;
import java.util.List;

/**
 * One handler serves two callbacks. Kind 0 receives a Boolean and closes the activity on true. Any
 * other kind receives the row list and rebuilds the list screen.
 */
public final class RowChangeHandler implements ActionHandler {
    public final byte kind;
    public final ActRizFactRowChange activity;

    public RowChangeHandler(ActRizFactRowChange actRizFactRowChange, byte b) {
        this.kind = b;
        this.activity = actRizFactRowChange;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        ActRizFactRowChange actRizFactRowChange = this.activity;
        switch (b) {
            case 0: {
                int i = ActRizFactRowChange.DEFAULT_VALUE;
                // obj must be a non-null Boolean, or the unboxing throws.
                if (((Boolean) obj).booleanValue()) {
                    actRizFactRowChange.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                final List list = (List) obj;
                int i = ActRizFactRowChange.DEFAULT_VALUE;
                // A null list is ignored, and the previously shown rows stay.
                if (list != null) {
                    // The activity and the adapter each get their own copy, so edits to one list
                    // do not show in the other.
                    actRizFactRowChange.rowItems = new ArrayList<>(list);
                    final RowListAdapter adapter = new RowListAdapter(new ArrayList(list));
                    // Orientation 1 is vertical, not reversed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(actRizFactRowChange, 1, false);
                    RowChangeBinding binding = actRizFactRowChange.binding;
                    // binding must be set before rows arrive. Otherwise this fails with an
                    // uninitialized-property error naming "binding".
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recycler.setLayoutManager(linearLayoutManager);
                    RowChangeBinding binding2 = actRizFactRowChange.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    HashCombiner.setupList(binding2.recycler);
                    RowChangeBinding binding3 = actRizFactRowChange.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.recycler.setAdapter(adapter);
                    // Swipe callbacks are routed through ActionDispatcher kind 6 on the same
                    // activity.
                    final HttpResponse callback = new HttpResponse(adapter, new ActionDispatcher(actRizFactRowChange, (byte) 6));
                    SwipeTouchHelper touchHelper = new SwipeTouchHelper(callback);
                    RowChangeBinding binding4 = actRizFactRowChange.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding4.recycler;
                    RecyclerView recyclerView2 = touchHelper.recyclerView;
                    // Detach the helper from its previous list before attaching it to this one
                    if (recyclerView2 != recyclerView) {
                        ItemTouchListener touchListener = touchHelper.itemTouchListener;
                        if (recyclerView2 != null) {
                            recyclerView2.S(touchHelper);
                            RecyclerView recyclerView3 = touchHelper.recyclerView;
                            recyclerView3.x.remove(touchListener);
                            if (recyclerView3.y == touchListener) {
                                recyclerView3.y = null;
                            }
                            ArrayList arrayList = touchHelper.recyclerView.J;
                            if (arrayList != null) {
                                arrayList.remove(touchHelper);
                            }
                            ArrayList arrayList2 = touchHelper.recoverAnimations;
                            for (int size = arrayList2.size() - 1; size >= 0; size--) {
                                RowAnimation animation = (RowAnimation) arrayList2.get(0);
                                animation.animator.cancel();
                                HttpResponse.resetItemView(animation.viewHolder);
                            }
                            // Clearing gesture state keeps stale touches from the old list from
                            // reaching the new one.
                            arrayList2.clear();
                            touchHelper.pendingChild = null;
                            VelocityTracker velocityTracker = touchHelper.velocityTracker;
                            if (velocityTracker != null) {
                                velocityTracker.recycle();
                                touchHelper.velocityTracker = null;
                            }
                            GestureCallbacks gestureListener = touchHelper.gestureListener;
                            if (gestureListener != null) {
                                // Disabled before it is dropped, so a detector still holding it
                                // stops acting.
                                gestureListener.enabled = false;
                                touchHelper.gestureListener = null;
                            }
                            if (touchHelper.gestureDetector != null) {
                                touchHelper.gestureDetector = null;
                            }
                        }
                        touchHelper.recyclerView = recyclerView;
                        Resources resources = recyclerView.getResources();
                        resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                        resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                        // Touch slop is taken from the new list's context, since density can
                        // differ.
                        touchHelper.touchSlop = ViewConfiguration.get(touchHelper.recyclerView.getContext()).getScaledTouchSlop();
                        touchHelper.recyclerView.f(touchHelper);
                        touchHelper.recyclerView.x.add(touchListener);
                        RecyclerView recyclerView4 = touchHelper.recyclerView;
                        ArrayList arrayList3 = recyclerView4.J;
                        // The list is created on first use.
                        if (arrayList3 == null) {
                            arrayList3 = new ArrayList();
                            recyclerView4.J = arrayList3;
                        }
                        arrayList3.add(touchHelper);
                        // A fresh gesture listener and detector are bound to the new list.
                        touchHelper.gestureListener = new GestureCallbacks(touchHelper);
                        touchHelper.gestureDetector = new DispatchHost(touchHelper.recyclerView.getContext(), touchHelper.gestureListener);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
