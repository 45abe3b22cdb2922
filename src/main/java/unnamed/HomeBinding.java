/*
 * Holds view references for three layouts and, through another constructor, the parts of an
 * invoice calculator. Each instance fills only the fields of the constructor that built it, and
 * the rest stay null. Several fields are second names for one view. The dashboard constructor
 * stores each total under both its id name and a report-row name. The details constructor stores
 * most views only under descriptive names, so readers must use whichever name that constructor
 * filled. getRoot returns the root the constructor received.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.lorvanex.ext.ProgressBar;

/**
 * View binding of the home screen (activity_hesab_home), of its dashboard page (frg_home_rep_1) and of
 * an instalment plan's details page (frg_layout_show_ghest_details), merged by the shrinker. The
 * dashboard's totals are also read under the names of the report rows.
 */
public final class HomeBinding implements ViewBinding {
    /**
     * Final and set by every constructor; the calculator constructor sets it to null, so getRoot
     * gives null for an instance built that way.
     */
    public final View root;
    /**
     * Typed as Object so these names can hold views of different classes; a reader must cast to
     * the view type it expects.
     */
    public Object frmHome, imgAdd, imgBb, imgCal, imgClose, imgKalaHome, imgLineCha, imgListLast, imgLock, imgLogo;
    /**
     * badgeImage, labelText, imgPlaceholder and splash are set only by the home-screen
     * constructor, as aliases of other fields.
     */
    public Object imgNewMsgNotif, imgPers, imgRep, imgSetting, imgSrch, lyrMenu, tvDayNum, badgeImage, labelText, imgPlaceholder, splash;
    public ImageView imgChartDaryaft, imgChartFf, imgChartFkh, imgChartPardakht;
    public LineChart chart;
    public LottieAnimationView loadingAnimation;
    public TextView tvChekDaryaft, tvCountFf, tvCountFkh, tvCountchekPardakht, tvCurentMonHome, tvFfH, tvFkh, tvNaghdDaryaft;
    public TextView tvNaghdPadakh, tvNextMonHome, tvPervMonHome, tvToltip2, tvTotalFf, tvTotalFkh, tvTotoalchekDaryaft;
    public TextView tvTotoalchekPardakht, tvTotoalnaghdDaryaft, tvTotoalnaghdPardakht;
    public TextView reportTitleText, totalCountText, totalSumText, secondTotalCountText, secondTotalSumText, cashCountText;
    public TextView cashSumText, secondCashCountText, secondCashSumText, chekCountText, chekSumText, secondChekCountText, secondChekSumText;

    /** The invoice calculator's parts, in its role as the PDF writer's calculator (no views). */
    public Object layoutConfig, resources, settings, images;

    /**
     * Builds no views: the four collaborators are kept only as Object, so a reader must cast them
     * back before use.
     */
    public HomeBinding(ConfigService layoutConfig, ResourceProvider resources, SettingsStore settings, DataHelper images) {
        this.root = null;
        this.layoutConfig = layoutConfig;
        this.resources = resources;
        this.settings = settings;
        this.images = images;
    }

    /**
     * Home screen: the dashboard, details and calculator fields stay null.
     */
    public HomeBinding(ConstraintLayout root, FrameLayout frmHome, ImageView imgAdd, ImageView imgBb, ImageView imgCal, ImageView imgClose,
            ImageView imgKalaHome, ImageView imgLineCha, ImageView imgListLast, ImageView imgLock, ImageView imgLogo, ImageView imgNewMsgNotif,
            ImageView imgPers, ImageView imgRep, ImageView imgSetting, ImageView imgSrch, LinearLayout lyrMenu, TextView tvDayNum) {
        this.root = root;
        this.frmHome = frmHome;
        this.imgAdd = imgAdd;
        this.imgBb = imgBb;
        this.imgCal = imgCal;
        this.imgClose = imgClose;
        this.imgKalaHome = imgKalaHome;
        this.imgLineCha = imgLineCha;
        this.imgListLast = imgListLast;
        // Chained assignment: imgPlaceholder and imgLock both hold the same ImageView; badgeImage,
        // splash and labelText below follow the same pattern for their views.
        this.imgLock = imgPlaceholder = imgLock;
        this.imgLogo = imgLogo;
        this.imgNewMsgNotif = badgeImage = imgNewMsgNotif;
        this.imgPers = imgPers;
        this.imgRep = imgRep;
        this.imgSetting = imgSetting;
        this.imgSrch = imgSrch;
        this.lyrMenu = splash = lyrMenu;
        this.tvDayNum = labelText = tvDayNum;
    }

    /**
     * tvCountFf and tvTotalFf become the first total row and tvCountFkh and tvTotalFkh the second.
     * The Daryaft views fill the cash and cheque rows, the Pardakht and Padakh views the second
     * cash and cheque rows, and tvCurentMonHome the report title.
     */
    public HomeBinding(ConstraintLayout root, ImageView imgChartDaryaft, ImageView imgChartFf, ImageView imgChartFkh, ImageView imgChartPardakht,
            LineChart chart, LottieAnimationView loadingAnimation, TextView tvChekDaryaft, TextView tvCountFf, TextView tvCountFkh,
            TextView tvCountchekPardakht, TextView tvCurentMonHome, TextView tvFfH, TextView tvFkh, TextView tvNaghdDaryaft, TextView tvNaghdPadakh,
            TextView tvNextMonHome, TextView tvPervMonHome, TextView tvToltip2, TextView tvTotalFf, TextView tvTotalFkh, TextView tvTotoalchekDaryaft,
            TextView tvTotoalchekPardakht, TextView tvTotoalnaghdDaryaft, TextView tvTotoalnaghdPardakht) {
        this.root = root;
        this.imgChartDaryaft = imgChartDaryaft;
        this.imgChartFf = imgChartFf;
        this.imgChartFkh = imgChartFkh;
        this.imgChartPardakht = imgChartPardakht;
        this.chart = chart;
        this.loadingAnimation = loadingAnimation;
        this.tvChekDaryaft = chekCountText = tvChekDaryaft;
        this.tvCountFf = totalCountText = tvCountFf;
        this.tvCountFkh = secondTotalCountText = tvCountFkh;
        this.tvCountchekPardakht = secondChekCountText = tvCountchekPardakht;
        this.tvCurentMonHome = reportTitleText = tvCurentMonHome;
        // tvFfH, tvFkh, the month views and the tooltip get no alias.
        this.tvFfH = tvFfH;
        this.tvFkh = tvFkh;
        this.tvNaghdDaryaft = cashCountText = tvNaghdDaryaft;
        this.tvNaghdPadakh = secondCashCountText = tvNaghdPadakh;
        this.tvNextMonHome = tvNextMonHome;
        this.tvPervMonHome = tvPervMonHome;
        this.tvToltip2 = tvToltip2;
        this.tvTotalFf = totalSumText = tvTotalFf;
        this.tvTotalFkh = secondTotalSumText = tvTotalFkh;
        this.tvTotoalchekDaryaft = chekSumText = tvTotoalchekDaryaft;
        this.tvTotoalchekPardakht = secondChekSumText = tvTotoalchekPardakht;
        this.tvTotoalnaghdDaryaft = cashSumText = tvTotoalnaghdDaryaft;
        this.tvTotoalnaghdPardakht = secondCashSumText = tvTotoalnaghdPardakht;
    }

    // The instalment plan's details page (frg_layout_show_ghest_details): the fragment reads its views under their ids'
    // names, the receipt binder under the names of what they show.
    public Object cardFrgShowGhestDetails, circularProgressBar, cpGhest, imgConnectShowGhest;
    public Object rootView, cardView, progressBar, progressLabelView, totalView, dateView, costView, countView, statusView;
    public Object iconView, titleView, statusIconView, amountView, detailView, subtitleView, noteView, noteLabelView;

    /**
     * Only the card, cpGhest and the connect icon keep their id names with an alias beside them;
     * circularProgressBar keeps only its id name.
     */
    public HomeBinding(ScrollView root, CardView cardFrgShowGhestDetails, ProgressBar circularProgressBar, ProgressBar cpGhest,
            TextView edtAmountNewGhestShow1, AppCompatImageView imgConnectShowGhest, AppCompatImageView imgIoShowGhest,
            TextView tvCountPayGhest, TextView tvCountShowGhest, TextView tvDesShowGhestt, TextView tvForShowGhest, TextView tvIoShowGhest,
            TextView tvPayShowGhest, TextView tvPeriodShowGhest, TextView tvPersShowGhest, TextView tvShowDes1,
            TextView tvStrtDateNewGhestShow1, TextView tvTotalShowGhest) {
        this.root = root;
        // The same root again, as Object, for readers that use the descriptive names.
        this.rootView = root;
        this.cardFrgShowGhestDetails = cardView = cardFrgShowGhestDetails;
        this.circularProgressBar = circularProgressBar;
        this.cpGhest = progressBar = cpGhest;
        this.imgConnectShowGhest = iconView = imgConnectShowGhest;
        // From here on, each view is stored under one descriptive name only, and no field takes
        // the parameter's id name.
        this.amountView = edtAmountNewGhestShow1;
        this.statusIconView = imgIoShowGhest;
        this.titleView = tvIoShowGhest;
        // Paid so far: the count of paid instalments and their amount.
        this.totalView = tvCountPayGhest;
        this.progressLabelView = tvPayShowGhest;
        this.countView = tvCountShowGhest;
        this.noteView = tvDesShowGhestt;
        this.noteLabelView = tvShowDes1;
        this.subtitleView = tvForShowGhest;
        this.detailView = tvPersShowGhest;
        this.statusView = tvPeriodShowGhest;
        this.dateView = tvStrtDateNewGhestShow1;
        this.costView = tvTotalShowGhest;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
