/*
 * Updates the ACR_Rep_Moi report fragment from values pushed into invoke, choosing the action by
 * the kind byte given at construction. Kinds 0 to 4 set the check box, store and render a report
 * file in the PDF view, show or hide the progress layout, show or hide the progress text, and
 * write a percentage. Any other kind stores a range choice and refreshes the range buttons. Each
 * branch reads the fragment's binding at call time, so the binding must be set before the handler
 * runs.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lorvanex.R;
import com.lorvanex.factor.ACR_Rep_Moi;

import java.io.File;

public final class FragmentActionHandler implements ActionHandler {
    public final byte kind;
    public final ACR_Rep_Moi fragment;

    public FragmentActionHandler(ACR_Rep_Moi fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Unboxing a null Boolean throws NullPointerException before the check box is
                // touched.
                Boolean bool = (Boolean) obj;
                FactorBinding factorBinding = this.fragment.binding;
                if (factorBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((CheckBox) factorBinding.checkBox).setChecked(bool.booleanValue());
                return gg5.a;
            }
            case 1: {
                File file = (File) obj;
                ACR_Rep_Moi fragment = this.fragment;
                // The file is stored even when it is null, so a null value clears the fragment's
                // previous report file.
                fragment.reportFile = file;
                // The PDF opens from reportFile at page 0 with vertical scrolling, double tap and
                // antialiasing enabled, no password, and a DefaultScrollHandle attached to the
                // fragment.
                if (file != null) {
                    try {
                        // A file that is set but absent on disk is skipped without any message,
                        // and the view keeps whatever it showed before.
                        if (file.exists()) {
                            FactorBinding factorBinding2 = fragment.binding;
                            if (factorBinding2 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((PDFView) factorBinding2.pdfView).fromFile(fragment.reportFile).enableSwipe(true).swipeHorizontal(false).enableDoubletap(true).defaultPage(0).enableAnnotationRendering(false).password(null).scrollHandle(new DefaultScrollHandle(fragment)).enableAntialiasing(true).spacing(0).load();
                        }
                    } catch (Exception e) {
                        // Any exception is reported in a snackbar that appends the exception text
                        // to the file_yaft_nashod string. This includes the NullPointerException
                        // from a missing binding, because it is thrown inside this try.
                        SnackbarBuilder.make(fragment, fragment.getResources().getString(R.string.file_yaft_nashod) + " " + e,
                                R.drawable.ic_warning, -6982899, 1, null).show();
                    }
                }
                return gg5.a;
            }
            case 2: {
                // Unboxing happens outside the try, so a null argument still throws here.
                boolean visible = (Boolean) obj;
                try {
                    // In setVisibility, 0 is View.VISIBLE and 8 is View.GONE, so hiding also frees
                    // the layout's space.
                    if (visible) {
                        FactorBinding factorBinding3 = this.fragment.binding;
                        if (factorBinding3 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        ((LinearLayout) factorBinding3.progressLayout).setVisibility(0);
                    } else {
                        FactorBinding factorBinding3 = this.fragment.binding;
                        if (factorBinding3 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        ((LinearLayout) factorBinding3.progressLayout).setVisibility(8);
                    }
                } catch (Exception ignored) {
                    // a failed visibility update is ignored
                }
                return gg5.a;
            }
            case 3: {
                boolean visible = (Boolean) obj;
                // The binding is read once before the branch; unlike kind 2, a failure here is not
                // caught.
                FactorBinding factorBinding4 = this.fragment.binding;
                if (visible) {
                    if (factorBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    factorBinding4.progressText.setVisibility(0);
                } else {
                    if (factorBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    factorBinding4.progressText.setVisibility(8);
                }
                return gg5.a;
            }
            case 4: {
                Integer percent = (Integer) obj;
                // String concatenation of the boxed value, so 42 gives "42%" and null gives
                // "null%".
                String text = percent + "%";
                FactorBinding factorBinding5 = this.fragment.binding;
                if (factorBinding5 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                factorBinding5.progressText.setText(text);
                return gg5.a;
            }
            default: {
                Boolean bool = (Boolean) obj;
                // rangeChoice is assigned before unboxing, so a null argument is stored first and
                // then throws when updateRangeButtons is reached.
                this.fragment.rangeChoice = bool;
                this.fragment.updateRangeButtons(bool.booleanValue());
                return gg5.a;
            }
        }
    }
}
