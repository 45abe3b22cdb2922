/*
 * Turns a single callback argument into UI updates or a small computed value for whichever screen,
 * dialog or helper object the instance was built around. The constructor stores a target and a
 * tag, and each call to invoke switches on the tag, casts the target and the argument to the types
 * that branch expects, and acts. Most list branches follow one sequence: toggle an empty-state
 * animation, build an adapter, choose a vertical list or, on screens at least 600dp wide, a
 * two-column grid, attach it, then restore any saved scroll state. Branches that only cause side
 * effects return VoidResult.INSTANCE, while tags 0, 21, 23 and the default branch return a
 * computed value. Three longer branches (tags 17, 19 and 20) live in private helpers that invoke
 * calls.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.juky.squircleview.views.SquircleImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lorvanex.D69D6;
import com.lorvanex.R;
import com.lorvanex.chek.SearchResultChekActivity;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.factor.C556fwresultFact;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.ghest.ShowYersultGhes;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.naghd.C224d02sresultSrhNaghd;
import com.lorvanex.pishf.AcSrchResltPish;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.product.KalaPdfActivity;
import com.lorvanex.sanad.CASFSAndResult;
import com.lorvanex.uncat.ShowNotifActivity;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Single-argument callback whose behaviour is selected by {@link #tag}; {@link #target} is the object it acts on.
 */
public final class DispatchingCallback implements Invokable {
	/**
	 * The tag picks the branch in invoke and fixes the runtime type expected for both the target
	 * and the argument. Values 0 to 24 but 12 have their own branches, and every other byte value,
	 * including negative ones, goes to the default selection check. A mismatch shows up as a
	 * ClassCastException on the first call, not at construction.
	 */
	public final byte tag;
	/**
	 * The object every branch casts and acts on; it is neither checked nor copied here, so a wrong
	 * type fails only when invoke reaches the matching cast.
	 */
	public final Object target;

	/**
	 * General constructor: the caller must pair the tag with a target of the class that tag's
	 * branch casts to, for example tag 9 with a ShowNotifActivity.
	 */
	public DispatchingCallback(Object target, byte tag) {
		this.tag = tag;
		this.target = target;
	}

	/**
	 * Fixes the tag at 22, so invoke always takes the future-completion branch for instances built
	 * this way; futureParam is not stored.
	 */
	public DispatchingCallback(ResumableFuture target, Object futureParam) {
		this.tag = 22;
		this.target = target;
	}

	/**
	 * Tag 17 branch: records the given PersonalRecord on the dialog, writes the name, then loads
	 * the avatar with Glide, either from the record's URL or, when there is none, from a bundled
	 * person icon signed with a version and night-mode key. Returns VoidResult.INSTANCE.
	 */
	private final Object bindAvatar(Object obj) {
		PersonalMenuDialog personalMenuDialog = (PersonalMenuDialog) this.target;
		PersonalRecord it = (PersonalRecord) obj;
		// getClass() on a null record throws NullPointerException here, before the dialog's
		// personalInfo is overwritten.
		it.getClass();
		personalMenuDialog.personalInfo = it;
		PersonListBinding personListBinding = personalMenuDialog.binding;
		// The binding is read again before each use rather than held in a local; each read gets
		// its own null check, and the throw null after the helper makes the branch end here as far
		// as the compiler is concerned.
		if (personListBinding == null) {
			LateinitErrors.throwUninitialized("binding");
			throw null;
		}
		((TextView) personListBinding.nameText).setText(it.name);
		// A null URL selects the bundled-icon path below; an empty but non-null string still goes
		// to the URL path and is handed to Glide as is.
		String imageUrl = it.avatarUrl;
		PersonListBinding personListBinding2 = personalMenuDialog.binding;
		if (imageUrl != null) {
			if (personListBinding2 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			// Glide.with is given the root view's context, which ties the request to that view's
			// lifecycle.
			RequestManager requests = Glide.with(((LinearLayout) personListBinding2.root).getContext());
			RequestBuilder<Drawable> request = requests.asDrawable().load(imageUrl);
			PersonListBinding personListBinding3 = personalMenuDialog.binding;
			if (personListBinding3 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			// into() replaces any earlier request on the same SquircleImageView, so repeated
			// callbacks do not stack up loads.
			request.into((SquircleImageView) personListBinding3.avatarImage);
		} else {
			if (personListBinding2 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			// Fallback path: the request loads a drawable resource id and not a URL, so it needs
			// the theme and signature steps below that the URL path skips.
			RequestManager requests = Glide.with(((LinearLayout) personListBinding2.root).getContext());
			Integer resourceId = R.drawable.ic_person_24;
			RequestBuilder<Drawable> request = requests.asDrawable();
			RequestBuilder<Drawable> loaded = request.load((Object) resourceId);
			// The application context from Glide's own instance is used for the theme and the
			// package lookup, so these values do not depend on which view started the request.
			Context context = Glide.get(((LinearLayout) personListBinding2.root).getContext()).getContext();
			// Applying the app theme lets a themed vector icon resolve its theme attributes the
			// same way it would inside the activity.
			RequestBuilder<Drawable> themed = loaded.theme(context.getTheme());
			// The placeholder is keyed by app version and night mode so cached copies refresh when either changes.
			String packageName = context.getPackageName();
			// The cache is process-wide and shared between threads, which is why the insert below
			// goes through putIfAbsent rather than put.
			ConcurrentHashMap signatureCache = AppVersionSignatures.CACHE;
			com.bumptech.glide.load.Key versionKey = (com.bumptech.glide.load.Key) signatureCache.get(packageName);
			// A miss builds a key from the package's versionCode; for example, versionCode 42
			// gives an ObjectKey of the string "42".
			if (versionKey == null) {
				PackageInfo packageInfo;
				try {
					// Flag 0 asks for no optional package data, only the basic PackageInfo that
					// holds versionCode.
					packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				} catch (PackageManager.NameNotFoundException e) {
					Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
					packageInfo = null;
				}
				// When the package cannot be resolved, a random UUID is used so the key still
				// differs from any earlier run, and cached copies are not reused across installs
				// that can't be told apart.
				String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
				com.bumptech.glide.signature.ObjectKey newKey = new com.bumptech.glide.signature.ObjectKey(version);
				// If another thread stored a key first, putIfAbsent returns that one and it wins,
				// so every caller for the same package uses a single key; only when nothing was
				// there does the new key get used.
				versionKey = (com.bumptech.glide.load.Key) signatureCache.putIfAbsent(packageName, newKey);
				if (versionKey == null) {
					versionKey = newKey;
				}
			}
			// Masking uiMode with 0x30 keeps only the night-mode bits, so light and dark
			// configurations give different signatures while other uiMode changes do not.
			int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
			// The combined signature is part of Glide's cache key, so the same resource id in a
			// different night mode or app version misses the cache and is loaded again.
			RequestBuilder<Drawable> signed = themed.signature(new UiModeSignature(nightMode, versionKey));
			PersonListBinding personListBinding5 = personalMenuDialog.binding;
			if (personListBinding5 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			signed.into((SquircleImageView) personListBinding5.avatarImage);
		}
		// Every path that does not throw ends here, returning the shared unit value invoke expects
		// from side-effect-only branches.
		Object unit = VoidResult.INSTANCE;
		return unit;
	}

	/**
	 * Tag 19 branch: shows the Lottie empty-state animation for an empty list or hides it
	 * otherwise, then puts the list into a ReportAdapter in a vertical RecyclerView. Unlike the
	 * search screens in invoke, it has no grid layout for wide screens and no scroll-state
	 * restore.
	 */
	private final Object showItemList(Object obj) {
		DateRangeFragment fragment = (DateRangeFragment) this.target;
		List items = (List) obj;
		// Visibility 0 is VISIBLE and 8 is GONE; the animation is loaded and played only when the
		// list is empty, so a non-empty result simply hides it.
		if (items.isEmpty()) {
			BarChartReportBinding barChartReportBinding = fragment.binding;
			if (barChartReportBinding == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			((LottieAnimationView) barChartReportBinding.emptyAnimation).setVisibility(0);
			BarChartReportBinding barChartReportBinding2 = fragment.binding;
			if (barChartReportBinding2 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			((LottieAnimationView) barChartReportBinding2.emptyAnimation).setAnimation(R.raw.empty_lott);
			BarChartReportBinding barChartReportBinding3 = fragment.binding;
			if (barChartReportBinding3 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			((LottieAnimationView) barChartReportBinding3.emptyAnimation).playAnimation();
		} else {
			BarChartReportBinding barChartReportBinding4 = fragment.binding;
			if (barChartReportBinding4 == null) {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
			((LottieAnimationView) barChartReportBinding4.emptyAnimation).setVisibility(8);
		}
		// The adapter's item callback is another dispatcher bound to the same fragment with tag
		// 16, so row actions route back through the fragment.
		DispatchHost dispatchHost = new DispatchHost(fragment, (byte) 16);
		ReportAdapter reportAdapter = new ReportAdapter(items, dispatchHost);
		BarChartReportBinding barChartReportBinding5 = fragment.binding;
		if (barChartReportBinding5 == null) {
			LateinitErrors.throwUninitialized("binding");
			throw null;
		}
		Context context = ((ConstraintLayout) barChartReportBinding5.root).getContext();
		// Orientation 1 is vertical and false means items are not laid out in reverse.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
		BarChartReportBinding barChartReportBinding6 = fragment.binding;
		if (barChartReportBinding6 == null) {
			LateinitErrors.throwUninitialized("binding");
			throw null;
		}
		((RecyclerView) barChartReportBinding6.recyclerView).setLayoutManager(linearLayoutManager);
		BarChartReportBinding barChartReportBinding7 = fragment.binding;
		if (barChartReportBinding7 == null) {
			LateinitErrors.throwUninitialized("binding");
			throw null;
		}
		// configure runs after the layout manager is set and before the adapter is attached,
		// matching the order used by every list branch in invoke.
		RecyclerHelper.configure((RecyclerView) barChartReportBinding7.recyclerView);
		BarChartReportBinding barChartReportBinding8 = fragment.binding;
		if (barChartReportBinding8 == null) {
			LateinitErrors.throwUninitialized("binding");
			throw null;
		}
		((RecyclerView) barChartReportBinding8.recyclerView).setAdapter(reportAdapter);
		Object unit = VoidResult.INSTANCE;
		return unit;
	}

	/**
	 * Tag 20 branch: the argument pairs a list of DayItem with the load type to select. Each item
	 * is drawn into one of the fragment's day TextViews, and the view whose numeric label equals
	 * the load type is clicked once at the end.
	 */
	private final Object updateTagButtons(Object obj) {
		TextView textView;
		TodayCheckFragment2 todayCheckFragment2 = (TodayCheckFragment2) this.target;
		ValuePair pair = (ValuePair) obj;
		// loadType is stored before the loop, so both the label comparison below and any click
		// handler fired at the end see the new value.
		todayCheckFragment2.loadType = ((Number) pair.second).intValue();
		// i counts items from 0 and picks the view for each item; it is advanced only after an
		// item has been drawn successfully.
		Iterator it = ((List) pair.first).iterator();
		Object selected = null;
		int i = 0;
		while (it.hasNext()) {
			Object next = it.next();
			int i2 = i + 1;
			// i can only become negative after passing Integer.MAX_VALUE; in that case the Kotlin
			// helper is called rather than letting a negative index reach the array.
			if (i < 0) {
				kotlin.collections.CollectionsKt.throwIndexOverflow();
				throw null;
			}
			DayItem dayItem = (DayItem) next;
			ApiHolder2 factorRepository2 = todayCheckFragment2.binding;
			if (factorRepository2 != null) {
				// The modulo wraps items onto the available views: with 7 ids, item index 7 reuses
				// view 0 and overwrites what item 0 drew there.
				Object first = ((ConstraintLayout) factorRepository2.first).findViewById(todayCheckFragment2.dayViewIds[i % todayCheckFragment2.dayViewIds.length]);
				// Fails with NullPointerException if the layout has no view with that id.
				first.getClass();
				TextView textView2 = (TextView) first;
				// An empty label hides the view instead of filling it, so a list can leave gaps.
				if (dayItem.label.length() > 0) {
					// The tag stores the item id and its active flag as a ValuePair, which click
					// handling can read back from the view.
					textView2.setTag(new ValuePair(Long.valueOf(dayItem.id), Boolean.valueOf(dayItem.isActive)));
					textView2.setText(dayItem.label);
					textView2.setVisibility(0);
					// Highlighted wins over active: an item that is both gets the first colour,
					// and only items that are neither get the last one.
					if (dayItem.isHighlighted) {
						textView2.setTextColor(-32505);
					} else if (dayItem.isActive) {
						textView2.setTextColor(-16777216);
					} else {
						textView2.setTextColor(-1);
					}
					// Labels must parse as integers or this throws NumberFormatException. Example:
					// loadType 3 with labels "1", "2", "3", "" hides the fourth view and selects
					// the third; if labels repeat, the last match is selected.
					if (Integer.parseInt(dayItem.label) == todayCheckFragment2.loadType) {
						selected = textView2;
					}
				} else {
					// Visibility 4 is INVISIBLE, which keeps the view's space in the layout,
					// unlike GONE.
					textView2.setVisibility(4);
				}
				i = i2;
			} else {
				LateinitErrors.throwUninitialized("binding");
				throw null;
			}
		}
		// The click happens after the loop, so the handler runs once, with every view already
		// labelled and coloured; with no match nothing is clicked.
		if (selected != null && (textView = (TextView) selected) != null) {
			textView.callOnClick();
		}
		Object unit = VoidResult.INSTANCE;
		return unit;
	}

	/**
	 * Dispatches on tag. Each branch casts target and argument to its own types, so a mismatched
	 * pair throws ClassCastException. Side-effect branches return VoidResult.INSTANCE, while tags
	 * 0, 21 and 23 and the default branch return a computed value.
	 */
	@Override
	public final Object invoke(Object obj) {
		byte b = this.tag;
		// Sort.DEFAULT is read once here and used only by the branches that reset a sort (tags 1
		// and 6).
		Sort sort = Sort.DEFAULT;
		// Most branches return VoidResult.INSTANCE directly instead of this local.
		Object unit = VoidResult.INSTANCE;
		Object obj2 = this.target;
		switch (b) {
			case 0:
				// Element formatter for a collection's string form: an element that is the
				// collection itself prints as "(this Collection)" instead of recursing into its
				// own toString, and any other element uses String.valueOf, so a null prints as
				// "null".
				return obj == (kotlin.collections.AbstractCollection) obj2 ? "(this Collection)" : String.valueOf(obj);
			case 1:
				AcSrchResltPish searchActivity = (AcSrchResltPish) obj2;
				List listPishResult = (List) obj;
				// Tag 1: the same empty-animation toggle as the other search screens, followed by
				// a count line, a sort reset, a new adapter stored on the activity and the list
				// setup.
				if (listPishResult.isEmpty()) {
					FactSearchReport factSearchReport = searchActivity.binding;
					if (factSearchReport == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport.ghestDao).setVisibility(0);
					FactSearchReport factSearchReport2 = searchActivity.binding;
					if (factSearchReport2 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport2.ghestDao).setAnimation(R.raw.empty_lott);
					FactSearchReport factSearchReport3 = searchActivity.binding;
					if (factSearchReport3 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport3.ghestDao).playAnimation();
				} else {
					FactSearchReport factSearchReport4 = searchActivity.binding;
					if (factSearchReport4 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport4.ghestDao).setVisibility(8);
				}
				// The count text is built from the result size, a space and a localized suffix;
				// with an empty list it still shows a count of 0 next to the empty animation.
				String foundText = StringUtils2.concatCount(listPishResult.size(), " ", searchActivity.getString(R.string.mored_yaft_shod));
				FactSearchReport factSearchReport5 = searchActivity.binding;
				if (factSearchReport5 != null) {
					((TextView) factSearchReport5.countText).setText(foundText);
					ApiHolder2 factorRepository2 = searchActivity.cardTouchHelper;
					if (factorRepository2 != null) {
						// The sort state is reset to DEFAULT before a new adapter is built, so a
						// fresh result list does not carry the previous sort.
						factorRepository2.applySort(sort);
					} else {
						LateinitErrors.throwUninitialized("selectionBar");
						throw null;
					}
				} else {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				// Row actions are routed through an ActionDispatcher bound to this activity with
				// tag 4.
				ActionDispatcher actionDispatcher = new ActionDispatcher(searchActivity, (byte) 4);
				PishFactorAdapter pishAdapter = new PishFactorAdapter(listPishResult, actionDispatcher);
				// The adapter is kept on the activity so that other code on that screen can reach
				// the list it currently shows.
				searchActivity.adapter = pishAdapter;
				FactSearchReport factSearchReport6 = searchActivity.binding;
				if (factSearchReport6 != null) {
					Context context = ((ConstraintLayout) factSearchReport6.root).getContext();
					LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 1, false);
					try {
						// smallestScreenWidthDp at or above 600 switches to a two-column grid, so
						// a 600dp tablet gets a grid and a 411dp phone keeps the list; if reading
						// the configuration throws, the vertical list stays.
						if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
							linearLayoutManager = new GridLayoutManager(context, 2);
						}
					} catch (Exception unused) {
					}
					FactSearchReport factSearchReport7 = searchActivity.binding;
					if (factSearchReport7 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((RecyclerView) factSearchReport7.sandMaliDao).setLayoutManager(linearLayoutManager);
					FactSearchReport factSearchReport8 = searchActivity.binding;
					if (factSearchReport8 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					RecyclerHelper.configure((RecyclerView) factSearchReport8.sandMaliDao);
					FactSearchReport factSearchReport9 = searchActivity.binding;
					if (factSearchReport9 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((RecyclerView) factSearchReport9.sandMaliDao).setAdapter(pishAdapter);
					// Saved layout state is restored only after the adapter is attached, so the
					// layout manager has items to scroll to; any failure is ignored and the list
					// simply starts at the top.
					try {
						Parcelable parcelable = searchActivity.savedLayoutState;
						if (parcelable != null) {
							FactSearchReport factSearchReport10 = searchActivity.binding;
							if (factSearchReport10 == null) {
								LateinitErrors.throwUninitialized("binding");
								throw null;
							}
							RecyclerView.LayoutManager layoutManager = ((RecyclerView) factSearchReport10.sandMaliDao).getLayoutManager();
							if (layoutManager != null) {
								layoutManager.onRestoreInstanceState(parcelable);
							}
						}
					} catch (Exception unused) {
					}
					// Reached only when the binding was present; the statements after this block
					// handle the missing-binding case.
					Object unit2 = VoidResult.INSTANCE;
					return unit2;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 2:
				// Tag 2: the same list setup as tag 1 but with a ReportAdapter, no sort reset, and
				// the count written after the scroll state is restored.
				C224d02sresultSrhNaghd naghdActivity = (C224d02sresultSrhNaghd) obj2;
				List listNaghdResult = (List) obj;
				if (listNaghdResult.isEmpty()) {
					SearchResultBinding searchBinding = naghdActivity.binding;
					if (searchBinding == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding.emptyAnimation.setVisibility(0);
					SearchResultBinding searchBinding2 = naghdActivity.binding;
					if (searchBinding2 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding2.emptyAnimation.setAnimation(R.raw.empty_lott);
					SearchResultBinding searchBinding3 = naghdActivity.binding;
					if (searchBinding3 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding3.emptyAnimation.playAnimation();
				} else {
					SearchResultBinding searchBinding4 = naghdActivity.binding;
					if (searchBinding4 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding4.emptyAnimation.setVisibility(8);
				}
				// Row actions are routed through an ActionHandler2 bound to this activity with tag
				// 13.
				ActionHandler2 actionHandler2 = new ActionHandler2(naghdActivity, (byte) 13);
				ReportAdapter reportAdapter = new ReportAdapter(listNaghdResult, actionHandler2);
				SearchResultBinding searchBinding5 = naghdActivity.binding;
				if (searchBinding5 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				Context context2 = searchBinding5.root.getContext();
				LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context2, 1, false);
				try {
					if (context2.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
						linearLayoutManager2 = new GridLayoutManager(context2, 2);
					}
				} catch (Exception unused) {
				}
				SearchResultBinding searchBinding6 = naghdActivity.binding;
				if (searchBinding6 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding6.recyclerView.setLayoutManager(linearLayoutManager2);
				SearchResultBinding searchBinding7 = naghdActivity.binding;
				if (searchBinding7 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				RecyclerHelper.configure(searchBinding7.recyclerView);
				SearchResultBinding searchBinding8 = naghdActivity.binding;
				if (searchBinding8 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding8.recyclerView.setAdapter(reportAdapter);
				try {
					Parcelable parcelable2 = naghdActivity.listState;
					if (parcelable2 != null) {
						SearchResultBinding searchBinding9 = naghdActivity.binding;
						if (searchBinding9 == null) {
							LateinitErrors.throwUninitialized("binding");
							throw null;
						}
						RecyclerView.LayoutManager layoutManager2 = searchBinding9.recyclerView.getLayoutManager();
						if (layoutManager2 != null) {
							layoutManager2.onRestoreInstanceState(parcelable2);
						}
					}
				} catch (Exception unused) {
				}
				// The count is computed from the same list given to the adapter, so it matches
				// what the RecyclerView shows.
				String foundText2 = StringUtils2.concatCount(listNaghdResult.size(), " ", naghdActivity.getString(R.string.mored_yaft_shod));
				SearchResultBinding searchBinding10 = naghdActivity.binding;
				if (searchBinding10 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding10.countText.setText(foundText2);
				// The flag is set last, after the list and count are in place, so code that checks
				// it finds the screen fully populated.
				naghdActivity.spinnerInitialized = true;
				Object unit3 = VoidResult.INSTANCE;
				return unit3;
			case 3:
				// Tag 3: fills the group list without an empty-state animation; an empty list just
				// shows an empty RecyclerView.
				ManageGroupActivity groupActivity = (ManageGroupActivity) obj2;
				List listPish = (List) obj;
				// getClass() makes a null list fail here with NullPointerException, before any
				// adapter is created.
				listPish.getClass();
				// The adapter's callback is a TypedHolder bound to this activity with tag 15.
				TypedHolder typedHolder = new TypedHolder(groupActivity, (byte) 15);
				GroupListAdapter groupAdapter = new GroupListAdapter(listPish, typedHolder);
				ApiHolder2 factorRepository22 = groupActivity.binding;
				if (factorRepository22 != null) {
					Context context3 = ((ConstraintLayout) factorRepository22.root).getContext();
					LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context3, 1, false);
					try {
						if (context3.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
							linearLayoutManager3 = new GridLayoutManager(context3, 2);
						}
					} catch (Exception unused) {
					}
					ApiHolder2 factorRepository23 = groupActivity.binding;
					if (factorRepository23 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((RecyclerView) factorRepository23.fourth).setLayoutManager(linearLayoutManager3);
					ApiHolder2 factorRepository24 = groupActivity.binding;
					if (factorRepository24 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					RecyclerHelper.configure((RecyclerView) factorRepository24.fourth);
					ApiHolder2 factorRepository25 = groupActivity.binding;
					if (factorRepository25 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((RecyclerView) factorRepository25.fourth).setAdapter(groupAdapter);
					Object unit4 = VoidResult.INSTANCE;
					return unit4;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 4:
				// Tag 4: toggles the empty animation, sorts according to the activity's two flags,
				// and then shows the sorted list with a count line.
				SearchResultChekActivity checkActivity = (SearchResultChekActivity) obj2;
				List listChkResult = (List) obj;
				if (listChkResult.isEmpty()) {
					SearchResultBinding searchBinding11 = checkActivity.binding;
					if (searchBinding11 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding11.emptyAnimation.setVisibility(0);
					SearchResultBinding searchBinding12 = checkActivity.binding;
					if (searchBinding12 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding12.emptyAnimation.setAnimation(R.raw.empty_lott);
					SearchResultBinding searchBinding13 = checkActivity.binding;
					if (searchBinding13 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding13.emptyAnimation.playAnimation();
				} else {
					SearchResultBinding searchBinding14 = checkActivity.binding;
					if (searchBinding14 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding14.emptyAnimation.setVisibility(8);
				}
				// Both flags are read once, so the choice below uses the values as they were when
				// the callback started.
				boolean defaultSort = checkActivity.isDefaultSort;
				boolean ascending = checkActivity.isAscending;
				// Comparator choice: default sort descending uses 5, default sort ascending uses
				// 3, other sort ascending uses 4, and other sort descending uses 6. sortedWith
				// returns a new list, which replaces the local reference; the caller's list is
				// left as it was.
				if (defaultSort) {
					if (!ascending) {
						listChkResult = CollectionUtils.sortedWith(listChkResult, new VariableComparator((byte) 5));
					} else if (ascending) {
						listChkResult = CollectionUtils.sortedWith(listChkResult, new VariableComparator((byte) 3));
					}
				} else if (ascending) {
					listChkResult = CollectionUtils.sortedWith(listChkResult, new VariableComparator((byte) 4));
				} else if (!ascending) {
					listChkResult = CollectionUtils.sortedWith(listChkResult, new VariableComparator((byte) 6));
				}
				// The adapter gets the sorted list, a dispatcher bound to this activity with tag
				// 15, and view type 5.
				MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(listChkResult, new ActionDispatcher(checkActivity, (byte) 15), (byte) 5);
				SearchResultBinding searchBinding15 = checkActivity.binding;
				if (searchBinding15 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				Context context4 = searchBinding15.root.getContext();
				LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(context4, 1, false);
				try {
					if (context4.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
						linearLayoutManager4 = new GridLayoutManager(context4, 2);
					}
				} catch (Exception unused) {
				}
				SearchResultBinding searchBinding16 = checkActivity.binding;
				if (searchBinding16 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding16.recyclerView.setLayoutManager(linearLayoutManager4);
				SearchResultBinding searchBinding17 = checkActivity.binding;
				if (searchBinding17 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				RecyclerHelper.configure(searchBinding17.recyclerView);
				SearchResultBinding searchBinding18 = checkActivity.binding;
				if (searchBinding18 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding18.recyclerView.setAdapter(multiTypeAdapter);
				try {
					Parcelable parcelable3 = checkActivity.savedListState;
					if (parcelable3 != null) {
						SearchResultBinding searchBinding19 = checkActivity.binding;
						if (searchBinding19 == null) {
							LateinitErrors.throwUninitialized("binding");
							throw null;
						}
						RecyclerView.LayoutManager layoutManager3 = searchBinding19.recyclerView.getLayoutManager();
						if (layoutManager3 != null) {
							layoutManager3.onRestoreInstanceState(parcelable3);
						}
					}
				} catch (Exception unused) {
				}
				// The count text is built with plain concatenation; for 7 results it reads as the
				// first string, a space, 7, a space, then the second string.
				String str = checkActivity.getString(R.string.tedad_mavared_yaft_shode) + " " + listChkResult.size() + " " + checkActivity.getString(R.string.mored);
				SearchResultBinding searchBinding20 = checkActivity.binding;
				if (searchBinding20 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding20.countText.setText(str);
				// Set at the end, after the list and count are in place, as in the other search
				// branches.
				checkActivity.isSpinnerReady = true;
				Object unit6 = VoidResult.INSTANCE;
				return unit6;
			case 5:
				// Tag 5: same sequence as tag 2, but with a MultiTypeAdapter of view type 8 whose
				// actions go through an AppBridge bound to this activity with tag 15.
				C556fwresultFact factActivity = (C556fwresultFact) obj2;
				List listHeader = (List) obj;
				if (listHeader.isEmpty()) {
					FactSearchReport factSearchReport11 = factActivity.binding;
					if (factSearchReport11 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport11.ghestDao).setVisibility(0);
					FactSearchReport factSearchReport12 = factActivity.binding;
					if (factSearchReport12 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport12.ghestDao).setAnimation(R.raw.empty_lott);
					FactSearchReport factSearchReport13 = factActivity.binding;
					if (factSearchReport13 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport13.ghestDao).playAnimation();
				} else {
					FactSearchReport factSearchReport14 = factActivity.binding;
					if (factSearchReport14 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) factSearchReport14.ghestDao).setVisibility(8);
				}
				MultiTypeAdapter multiTypeAdapter2 = new MultiTypeAdapter(listHeader, new AppBridge(factActivity, (byte) 15), (byte) 8);
				FactSearchReport factSearchReport15 = factActivity.binding;
				if (factSearchReport15 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				Context context5 = ((ConstraintLayout) factSearchReport15.root).getContext();
				LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(context5, 1, false);
				try {
					if (context5.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
						linearLayoutManager5 = new GridLayoutManager(context5, 2);
					}
				} catch (Exception unused) {
				}
				FactSearchReport factSearchReport16 = factActivity.binding;
				if (factSearchReport16 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				((RecyclerView) factSearchReport16.sandMaliDao).setLayoutManager(linearLayoutManager5);
				FactSearchReport factSearchReport17 = factActivity.binding;
				if (factSearchReport17 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				RecyclerHelper.configure((RecyclerView) factSearchReport17.sandMaliDao);
				FactSearchReport factSearchReport18 = factActivity.binding;
				if (factSearchReport18 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				((RecyclerView) factSearchReport18.sandMaliDao).setAdapter(multiTypeAdapter2);
				try {
					Parcelable parcelable4 = factActivity.savedListState;
					if (parcelable4 != null) {
						FactSearchReport factSearchReport19 = factActivity.binding;
						if (factSearchReport19 == null) {
							LateinitErrors.throwUninitialized("binding");
							throw null;
						}
						RecyclerView.LayoutManager layoutManager4 = ((RecyclerView) factSearchReport19.sandMaliDao).getLayoutManager();
						if (layoutManager4 != null) {
							layoutManager4.onRestoreInstanceState(parcelable4);
						}
					}
				} catch (Exception unused) {
				}
				String foundText3 = StringUtils2.concatCount(listHeader.size(), " ", factActivity.getString(R.string.mored_yaft_shod));
				FactSearchReport factSearchReport20 = factActivity.binding;
				if (factSearchReport20 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				((TextView) factSearchReport20.countText).setText(foundText3);
				// The ready flag follows the count update, so checks of it see a finished screen.
				factActivity.spinnerReady = true;
				Object unit7 = VoidResult.INSTANCE;
				return unit7;
			case 6:
				// Tag 6: resets the sort and rebuilds the list on the screen's personalDao
				// RecyclerView; there is no empty-state animation here.
				C5DFWPish pishActivity = (C5DFWPish) obj2;
				List listHeader2 = (List) obj;
				// A null list fails here with NullPointerException, before the sort is reset.
				listHeader2.getClass();
				ApiHolder2 factorRepository26 = pishActivity.selectionBar;
				if (factorRepository26 == null) {
					LateinitErrors.throwUninitialized("selectionBar");
					throw null;
				}
				// Here the sort is reset before the binding is checked, unlike tag 1, so the reset
				// happens even if the binding later turns out to be missing.
				factorRepository26.applySort(sort);
				ActionHandler2 actionHandler22 = new ActionHandler2(pishActivity, (byte) 19);
				PishFactorAdapter pishAdapter2 = new PishFactorAdapter(listHeader2, actionHandler22);
				// The new adapter is stored on the activity field before it is attached to the
				// RecyclerView.
				pishActivity.launcherHelper = pishAdapter2;
				FactSearchReport factSearchReport21 = pishActivity.binding;
				if (factSearchReport21 != null) {
					// This screen's root is a LinearLayout, whereas other FactSearchReport users
					// cast it to ConstraintLayout, so the binding's root type depends on which
					// layout created it.
					Context context6 = ((LinearLayout) factSearchReport21.root).getContext();
					LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(context6, 1, false);
					try {
						if (context6.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
							linearLayoutManager6 = new GridLayoutManager(context6, 2);
						}
					} catch (Exception unused) {
					}
					FactSearchReport factSearchReport22 = pishActivity.binding;
					if (factSearchReport22 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((RecyclerView) factSearchReport22.personalDao).setLayoutManager(linearLayoutManager6);
					FactSearchReport factSearchReport23 = pishActivity.binding;
					if (factSearchReport23 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					RecyclerHelper.configure((RecyclerView) factSearchReport23.personalDao);
					FactSearchReport factSearchReport24 = pishActivity.binding;
					if (factSearchReport24 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((RecyclerView) factSearchReport24.personalDao).setAdapter(pishAdapter2);
					try {
						Parcelable parcelable5 = pishActivity.recyclerState;
						if (parcelable5 != null) {
							FactSearchReport factSearchReport25 = pishActivity.binding;
							if (factSearchReport25 == null) {
								LateinitErrors.throwUninitialized("binding");
								throw null;
							}
							RecyclerView.LayoutManager layoutManager5 = ((RecyclerView) factSearchReport25.personalDao).getLayoutManager();
							if (layoutManager5 != null) {
								layoutManager5.onRestoreInstanceState(parcelable5);
							}
						}
					} catch (Exception unused) {
					}
					Object unit8 = VoidResult.INSTANCE;
					return unit8;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 7:
				// Tag 7: the count is written before the adapter is built, and the list uses a
				// MultiTypeAdapter of view type 6 with actions through an ActionHandler2 bound to
				// this activity with tag 21.
				ShowYersultGhes ghestActivity = (ShowYersultGhes) obj2;
				List listGhest = (List) obj;
				if (listGhest.isEmpty()) {
					SearchResultBinding searchBinding21 = ghestActivity.binding;
					if (searchBinding21 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding21.emptyAnimation.setVisibility(0);
					SearchResultBinding searchBinding22 = ghestActivity.binding;
					if (searchBinding22 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding22.emptyAnimation.setAnimation(R.raw.empty_lott);
					SearchResultBinding searchBinding23 = ghestActivity.binding;
					if (searchBinding23 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding23.emptyAnimation.playAnimation();
				} else {
					SearchResultBinding searchBinding24 = ghestActivity.binding;
					if (searchBinding24 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding24.emptyAnimation.setVisibility(8);
				}
				// The text starts with a space; for 12 results it is a space, "12", a space, then
				// the localized suffix.
				String str2 = " " + listGhest.size() + " " + ghestActivity.getString(R.string.mored_yaft_shod);
				SearchResultBinding searchBinding25 = ghestActivity.binding;
				if (searchBinding25 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				searchBinding25.countText.setText(str2);
				ActionHandler2 actionHandler23 = new ActionHandler2(ghestActivity, (byte) 21);
				// Built before the layout manager is chosen; it is attached only after the layout
				// manager and configure steps.
				MultiTypeAdapter multiTypeAdapter3 = new MultiTypeAdapter(listGhest, actionHandler23, (byte) 6);
				SearchResultBinding searchBinding26 = ghestActivity.binding;
				if (searchBinding26 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				} else if (searchBinding26 != null) {
					Context context7 = searchBinding26.root.getContext();
					LinearLayoutManager linearLayoutManager7 = new LinearLayoutManager(context7, 1, false);
					try {
						if (context7.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
							linearLayoutManager7 = new GridLayoutManager(context7, 2);
						}
					} catch (Exception unused) {
					}
					SearchResultBinding searchBinding27 = ghestActivity.binding;
					if (searchBinding27 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding27.recyclerView.setLayoutManager(linearLayoutManager7);
					SearchResultBinding searchBinding28 = ghestActivity.binding;
					if (searchBinding28 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					RecyclerHelper.configure(searchBinding28.recyclerView);
					SearchResultBinding searchBinding29 = ghestActivity.binding;
					if (searchBinding29 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding29.recyclerView.setAdapter(multiTypeAdapter3);
					try {
						Parcelable parcelable6 = ghestActivity.listState;
						if (parcelable6 != null) {
							SearchResultBinding searchBinding30 = ghestActivity.binding;
							if (searchBinding30 == null) {
								LateinitErrors.throwUninitialized("binding");
								throw null;
							}
							RecyclerView.LayoutManager layoutManager6 = searchBinding30.recyclerView.getLayoutManager();
							if (layoutManager6 != null) {
								layoutManager6.onRestoreInstanceState(parcelable6);
							}
						}
					} catch (Exception unused) {
					}
					// Set only after the scroll-state restore attempt, whether that attempt
					// succeeded or not.
					ghestActivity.spinnerReady = true;
					Object unit9 = VoidResult.INSTANCE;
					return unit9;
				} else {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
			case 8:
				// Tag 8: shows a confirmation message and then closes the details screen; the
				// callback argument is not read.
				FullShowGhestDetailsActivity ghestDetails = (FullShowGhestDetailsActivity) obj2;
				BarChartReportBinding detailsBinding = ghestDetails.binding;
				if (detailsBinding == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				Context detailsContext = ((ConstraintLayout) detailsBinding.root).getContext();
				String deletedMsg = ghestDetails.getString(R.string.ghest_ba_mofagheat_hazf_shod);
				// The snackbar is made from the root view's context and shown before finish(), so
				// it is already queued when the activity starts closing.
				AlertSnackbar.make(detailsContext, deletedMsg, R.drawable.ic_info, -14576141, 0, null).show();
				// finish() ends this activity, returning the user to the screen underneath.
				ghestDetails.finish();
				Object unit10 = VoidResult.INSTANCE;
				return unit10;
			case 9:
				// Tag 9: an empty notification list shows a message and closes the screen;
				// otherwise the notifications are listed with a preview adapter.
				ShowNotifActivity notifActivity = (ShowNotifActivity) obj2;
				List notifications = (List) obj;
				// The empty case returns early, so no adapter or layout manager is built for it.
				if (notifications.isEmpty()) {
					BarChartReportBinding barChartReportBinding = notifActivity.binding;
					if (barChartReportBinding != null) {
						Context context8 = ((ConstraintLayout) barChartReportBinding.root).getContext();
						String notFoundMsg = notifActivity.getString(R.string.payame_yaft_nashod);
						AlertSnackbar.make(context8, notFoundMsg, R.drawable.ic_info, -14576141, 1, null).show();
						notifActivity.finish();
						Object unit11 = VoidResult.INSTANCE;
						return unit11;
					}
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				// Row actions are routed through an ActionDispatcher bound to this activity with
				// tag 21.
				ActionDispatcher actionDispatcher2 = new ActionDispatcher(notifActivity, (byte) 21);
				Typeface notifFont = FontLoader.getFont(notifActivity, R.font.yek_b);
				// getClass() makes a missing font fail here with NullPointerException rather than
				// later inside the adapter.
				notifFont.getClass();
				// The activity's adapter field must already be set; when it is null the branch
				// ends with the "repositoryDate" error below instead of building the list.
				DateRepository dateRepository = notifActivity.adapter;
				if (dateRepository != null) {
					PreviewAdapter previewAdapter = new PreviewAdapter(notifications, actionDispatcher2, notifFont, dateRepository);
					BarChartReportBinding barChartReportBinding2 = notifActivity.binding;
					if (barChartReportBinding2 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					} else if (barChartReportBinding2 != null) {
						Context context9 = ((ConstraintLayout) barChartReportBinding2.root).getContext();
						LinearLayoutManager linearLayoutManager8 = new LinearLayoutManager(context9, 1, false);
						try {
							if (context9.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
								linearLayoutManager8 = new GridLayoutManager(context9, 2);
							}
						} catch (Exception unused) {
						}
						BarChartReportBinding barChartReportBinding3 = notifActivity.binding;
						if (barChartReportBinding3 == null) {
							LateinitErrors.throwUninitialized("binding");
							throw null;
						}
						((RecyclerView) barChartReportBinding3.recyclerView).setLayoutManager(linearLayoutManager8);
						BarChartReportBinding barChartReportBinding4 = notifActivity.binding;
						if (barChartReportBinding4 == null) {
							LateinitErrors.throwUninitialized("binding");
							throw null;
						}
						RecyclerHelper.configure((RecyclerView) barChartReportBinding4.recyclerView);
						BarChartReportBinding barChartReportBinding5 = notifActivity.binding;
						if (barChartReportBinding5 == null) {
							LateinitErrors.throwUninitialized("binding");
							throw null;
						}
						((RecyclerView) barChartReportBinding5.recyclerView).setAdapter(previewAdapter);
						Object unit12 = VoidResult.INSTANCE;
						return unit12;
					} else {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
				}
				// Reached only when the activity's adapter field was null.
				LateinitErrors.throwUninitialized("repositoryDate");
				throw null;
			case 10:
				// Tag 10: same sequence as tag 2, with a MultiTypeAdapter of view type 7 and
				// actions through an AppBridge bound to this activity with tag 22.
				CASFSAndResult sanadActivity = (CASFSAndResult) obj2;
				List listSanad = (List) obj;
				if (listSanad.isEmpty()) {
					SearchResultBinding searchBinding31 = sanadActivity.binding;
					if (searchBinding31 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding31.emptyAnimation.setVisibility(0);
					SearchResultBinding searchBinding32 = sanadActivity.binding;
					if (searchBinding32 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding32.emptyAnimation.setAnimation(R.raw.empty_lott);
					SearchResultBinding searchBinding33 = sanadActivity.binding;
					if (searchBinding33 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding33.emptyAnimation.playAnimation();
				} else {
					SearchResultBinding searchBinding34 = sanadActivity.binding;
					if (searchBinding34 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding34.emptyAnimation.setVisibility(8);
				}
				// The adapter is built before the binding is checked, so it is created even when
				// the branch later ends in the missing-binding error.
				MultiTypeAdapter multiTypeAdapter4 = new MultiTypeAdapter(listSanad, new AppBridge(sanadActivity, (byte) 22), (byte) 7);
				SearchResultBinding searchBinding35 = sanadActivity.binding;
				if (searchBinding35 != null) {
					Context context10 = searchBinding35.root.getContext();
					LinearLayoutManager linearLayoutManager9 = new LinearLayoutManager(context10, 1, false);
					try {
						if (context10.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
							linearLayoutManager9 = new GridLayoutManager(context10, 2);
						}
					} catch (Exception unused) {
					}
					SearchResultBinding searchBinding36 = sanadActivity.binding;
					if (searchBinding36 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding36.recyclerView.setLayoutManager(linearLayoutManager9);
					SearchResultBinding searchBinding37 = sanadActivity.binding;
					if (searchBinding37 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					RecyclerHelper.configure(searchBinding37.recyclerView);
					SearchResultBinding searchBinding38 = sanadActivity.binding;
					if (searchBinding38 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					searchBinding38.recyclerView.setAdapter(multiTypeAdapter4);
					try {
						// This activity keeps its saved RecyclerView state in mSanadEnd, and it is
						// restored in the same way as in the other branches.
						Parcelable parcelable7 = sanadActivity.mSanadEnd;
						if (parcelable7 != null) {
							SearchResultBinding searchBinding39 = sanadActivity.binding;
							if (searchBinding39 == null) {
								LateinitErrors.throwUninitialized("binding");
								throw null;
							}
							RecyclerView.LayoutManager layoutManager7 = searchBinding39.recyclerView.getLayoutManager();
							if (layoutManager7 != null) {
								layoutManager7.onRestoreInstanceState(parcelable7);
							}
						}
					} catch (Exception unused) {
					}
					String foundText4 = StringUtils2.concatCount(listSanad.size(), " ", sanadActivity.getString(R.string.mored_yaft_shod));
					SearchResultBinding searchBinding40 = sanadActivity.binding;
					if (searchBinding40 != null) {
						searchBinding40.countText.setText(foundText4);
						// Set only on the path where the count text was written successfully.
						sanadActivity.mSpinnerInit = true;
						Object unit13 = VoidResult.INSTANCE;
						return unit13;
					}
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 11:
				// Tag 11: receives the prepared PDF file, or null. It always closes the progress
				// dialog first and then, if the file exists, shows it in the PDF view.
				KalaPdfActivity kalaActivity = (KalaPdfActivity) obj2;
				File file = (File) obj;
				try {
					// Any exception while dismissing is ignored, so a failing dialog cannot stop
					// the PDF from being shown.
					AlertDialogBuilder alertDialogBuilder = kalaActivity.progressDialog;
					if (alertDialogBuilder != null) {
						alertDialogBuilder.dismiss();
						// Clearing the field after dismissing keeps a later pass from dismissing
						// the same dialog again.
						kalaActivity.progressDialog = null;
					}
				} catch (Exception unused) {
				}
				// A null file ends the branch quietly after the dialog is gone; it is not stored
				// and no message is shown.
				if (file != null) {
					kalaActivity.pdfFile = file;
					try {
						// A file that does not exist is stored but shows nothing and no message.
						// Only an exception during loading shows the not-found message from the
						// catch below.
						if (file.exists()) {
							ApiHolder2 factorRepository27 = kalaActivity.binding;
							// The viewer is set for vertical swipe, double-tap zoom, opening at
							// page 0, no annotations, no password, a scroll handle, antialiasing
							// and no page spacing; load() starts rendering.
							if (factorRepository27 != null) {
								((PDFView) factorRepository27.fifth).fromFile(file).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(0).enableAnnotationRendering(false).password(null).scrollHandle(new DefaultScrollHandle((Context) kalaActivity)).enableAntialiasing(true).spacing(0).load();
								ApiHolder2 factorRepository28 = kalaActivity.binding;
								if (factorRepository28 != null) {
									((PDFView) factorRepository28.fifth).refreshDrawableState();
								} else {
									LateinitErrors.throwUninitialized("binding");
									throw null;
								}
							} else {
								LateinitErrors.throwUninitialized("binding");
								throw null;
							}
						}
					} catch (Exception unused) {
						// An exception anywhere in the check or the load lands here, including the
						// missing-binding error thrown from inside the try, so the user sees the
						// not-found message instead of a crash.
						AlertSnackbar.make(kalaActivity, kalaActivity.getString(R.string.file_yaft_nashod), R.drawable.ic_warning, -6982899, 1, null).show();
					}
				}
				Object unit14 = VoidResult.INSTANCE;
				return unit14;
			case 13:
				// Tag 13: shows an existing PDF file and records its absolute path as the activity
				// title; a missing file ends the branch with nothing changed.
				D69D6 pdfActivity = (D69D6) obj2;
				File file2 = (File) obj;
				// Dereferences file2 directly, so a null file throws NullPointerException here,
				// unlike the null-tolerant tag 11.
				if (file2.exists()) {
					String absolutePath = file2.getAbsolutePath();
					absolutePath.getClass();
					// The title is assigned before loading, so it stays set even if the load fails
					// below.
					pdfActivity.title = absolutePath;
					try {
						if (!file2.exists()) {
							AlertSnackbar.make(pdfActivity, pdfActivity.getResources().getString(R.string.file_yaft_nashod), R.drawable.ic_warning, -6982899, 1, null).show();
						} else {
							PersonListBinding personListBinding6 = pdfActivity.binding;
							if (personListBinding6 != null) {
								((PDFView) personListBinding6.pdfView).fromFile(file2).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(0).enableAnnotationRendering(false).password(null).scrollHandle(new DefaultScrollHandle((Context) pdfActivity)).enableAntialiasing(true).spacing(0).load();
							} else {
								LateinitErrors.throwUninitialized("binding");
								throw null;
							}
						}
					} catch (Exception e) {
						// Unlike tag 11, the message also carries the exception's text, joined
						// with a space.
						AlertSnackbar.make(pdfActivity, pdfActivity.getResources().getString(R.string.file_yaft_nashod) + " " + e, R.drawable.ic_warning, -6982899, 1, null).show();
					}
				}
				Object unit17 = VoidResult.INSTANCE;
				return unit17;
			case 14:
				// Tag 14: after a group is deleted, shows a message built from the group name,
				// asks the navigator to refresh the search, and dismisses the dialog; the argument
				// is not read.
				MenuGroupManageDialog groupDialog = (MenuGroupManageDialog) obj2;
				com.lorvanex.databinding.FragmentDlgMenuMangeGroupBinding factorRepository29 = groupDialog.binding;
				if (factorRepository29 != null) {
					Context context12 = ((LinearLayout) factorRepository29.first).getContext();
					// The message is a space, the group name, a space, and then the localized
					// suffix.
					String message = StringUtils2.concat(" ", groupDialog.groupName, " ", groupDialog.getString(R.string.ba_moafagheat_hazf_shod));
					AlertSnackbar.make(context12, message, R.drawable.ic_info, -14576141, 0, null).show();
					GroupDialogNavigator navigator = groupDialog.navigator;
					// The navigator is optional; without one the dialog still shows the message
					// and closes.
					if (navigator != null) {
						navigator.submitSearch();
					}
					// getDialog() may return null, for example when the fragment is not shown as a
					// dialog, so the dismiss is guarded.
					Dialog dialog = groupDialog.getDialog();
					if (dialog != null) {
						dialog.dismiss();
					}
					Object unit18 = VoidResult.INSTANCE;
					return unit18;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 15:
				// Tag 15: fills the auto-complete field with the given list of strings.
				UnitAddDialogFragment unitAddDialogFragment = (UnitAddDialogFragment) obj2;
				List list = (List) obj;
				DataHelper dataHelper = unitAddDialogFragment.binding;
				if (dataHelper != null) {
					// android.R.layout.simple_list_item_1 shows one line of text per item; the
					// adapter is built from the list passed in, as is.
					ArrayAdapter arrayAdapter = new ArrayAdapter(((ConstraintLayout) dataHelper.first).getContext(), android.R.layout.simple_list_item_1, list);
					DataHelper dataHelper2 = unitAddDialogFragment.binding;
					if (dataHelper2 != null) {
						((CusAutoTextInput) dataHelper2.third).getMyEditText().setAdapter(arrayAdapter);
						// A threshold of 1 shows suggestions after the first typed character.
						DataHelper dataHelper3 = unitAddDialogFragment.binding;
						if (dataHelper3 != null) {
							((CusAutoTextInput) dataHelper3.third).getMyEditText().setThreshold(1);
							Object unit19 = VoidResult.INSTANCE;
							return unit19;
						}
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 16:
				// Tag 16: on confirmation, passes the rating fragment's surveyDays to its own
				// submitRating, then closes this dialog; the argument is not read.
				CommentDialogFragment confirmDialog = (CommentDialogFragment) obj2;
				SalesDataBridge salesDataBridge = confirmDialog.listener;
				if (salesDataBridge != null) {
					// The listener's target is cast to RatingDialogFragment, so it must have been
					// built around one; without a listener the rating step is skipped and only the
					// dismiss below runs.
					RatingDialogFragment ratingFragment = (RatingDialogFragment) salesDataBridge.target;
					ratingFragment.submitRating(ratingFragment.surveyDays);
				}
				// The dismiss runs whether or not a listener was present.
				Dialog dialog2 = confirmDialog.getDialog();
				if (dialog2 != null) {
					dialog2.dismiss();
				}
				Object unit20 = VoidResult.INSTANCE;
				return unit20;
			case 17:
				return bindAvatar(obj);
			case 18:
				// Tag 18: the same empty toggle and vertical list as the tag 19 helper, but with
				// row actions handled by a SalesDataBridge built around this fragment.
				ReportListFragment2 reportFragment = (ReportListFragment2) obj2;
				List salesList = (List) obj;
				if (salesList.isEmpty()) {
					BarChartReportBinding barChartReportBinding6 = reportFragment.binding;
					if (barChartReportBinding6 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) barChartReportBinding6.emptyAnimation).setVisibility(0);
					BarChartReportBinding barChartReportBinding7 = reportFragment.binding;
					if (barChartReportBinding7 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) barChartReportBinding7.emptyAnimation).setAnimation(R.raw.empty_lott);
					BarChartReportBinding barChartReportBinding8 = reportFragment.binding;
					if (barChartReportBinding8 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) barChartReportBinding8.emptyAnimation).playAnimation();
				} else {
					BarChartReportBinding barChartReportBinding9 = reportFragment.binding;
					if (barChartReportBinding9 == null) {
						LateinitErrors.throwUninitialized("binding");
						throw null;
					}
					((LottieAnimationView) barChartReportBinding9.emptyAnimation).setVisibility(8);
				}
				// A new bridge is made for each result list, so every adapter has its own callback
				// object.
				SalesDataBridge salesDataBridge2 = new SalesDataBridge(reportFragment);
				ReportAdapter reportAdapter2 = new ReportAdapter(salesList, salesDataBridge2);
				BarChartReportBinding barChartReportBinding10 = reportFragment.binding;
				if (barChartReportBinding10 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				Context context13 = ((ConstraintLayout) barChartReportBinding10.root).getContext();
				// Always a vertical list here; no grid is chosen for wide screens.
				LinearLayoutManager linearLayoutManager10 = new LinearLayoutManager(context13, 1, false);
				BarChartReportBinding barChartReportBinding11 = reportFragment.binding;
				if (barChartReportBinding11 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				((RecyclerView) barChartReportBinding11.recyclerView).setLayoutManager(linearLayoutManager10);
				BarChartReportBinding barChartReportBinding12 = reportFragment.binding;
				if (barChartReportBinding12 == null) {
					LateinitErrors.throwUninitialized("binding");
					throw null;
				}
				RecyclerHelper.configure((RecyclerView) barChartReportBinding12.recyclerView);
				BarChartReportBinding barChartReportBinding13 = reportFragment.binding;
				if (barChartReportBinding13 != null) {
					((RecyclerView) barChartReportBinding13.recyclerView).setAdapter(reportAdapter2);
					Object unit21 = VoidResult.INSTANCE;
					return unit21;
				}
				LateinitErrors.throwUninitialized("binding");
				throw null;
			case 19:
				return showItemList(obj);
			case 20:
				return updateTagButtons(obj);
			case 21:
				// Tag 21: the target is a list and the argument its index, so this returns the
				// element at that index.
				java.util.List<?> matchResults = (java.util.List<?>) obj2;
				Integer groupIndex = (Integer) obj;
				// The Integer is unboxed to call get(int); a null index throws
				// NullPointerException and an index outside 0 to size - 1 throws
				// IndexOutOfBoundsException.
				return matchResults.get(groupIndex);
			case 22:
				// Tag 22: completes the future with null as its result; the argument is not read.
				ResumableFuture future = (ResumableFuture) obj2;
				future.complete(null);
				Object unit23 = VoidResult.INSTANCE;
				return unit23;
			case 23:
				// Tag 23: the argument is a column name, and the result is that name passed
				// through DbRecovery.quoteIdentifier.
				String columnName = (String) obj;
				columnName.getClass();
				((DbRecovery) obj2).getClass();
				// The target's getClass() above only checks for null; quoteIdentifier is static
				// and does not use the instance.
				return DbRecovery.quoteIdentifier(columnName);
			case 24:
				// Tag 24: the argument is null-checked, and then the callback is given a fixed
				// message string.
				ErrorCallback activityCallback = (ErrorCallback) obj2;
				String requiredVersion = (String) obj;
				requiredVersion.getClass();
				// The message is a fixed literal; the required version passed in is not part of
				// it.
				activityCallback.invoke("\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0627\u06cc\u06a9\u062a \u0631\u0648 \u0646\u0635\u0628 \u0648 \u0633\u067e\u0633 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0628\u0634\u0648\u06cc\u062f");
				Object unit22 = VoidResult.INSTANCE;
				return unit22;
			default:
				// Default, for every other tag including negative ones: the target is a
				// SelectionController and the argument a PishFactorInfo.
				SelectionController selectionController = (SelectionController) obj2;
				PishFactorInfo item = (PishFactorInfo) obj;
				item.getClass();
				// Returns Boolean.TRUE when the item's idPishFactor is in the controller's
				// selectedIds and FALSE otherwise, so this tag acts as an is-selected check.
				return Boolean.valueOf(selectionController.selectedIds.contains(item.idPishFactor));
		}
	}
}
