package com.zl.maibao;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import com.zl.maibao.listfragment.CommonAdapter;
import com.zl.maibao.listfragment.ListViewHolder;
import com.zl.maibao.listfragment.MyListFragment;
import com.zl.maibao.listfragment.MyRefreshListFragment;
import com.zl.maibao.ui.fragment.HomeFragment;

import org.robolectric.shadows.ShadowAlertDialog;

/** Helpers of the job tests of issue 10: fragments of a screen, and rows of its list by adapter type. */
public abstract class JobsBase extends AppTest {

    /** Logs in while the launcher is open, and waits for the reload of home (and its cart count) that the login starts. */
    protected void logIn(Activity main, String phone) {
        logIn(phone);
        HomeFragment home = fragment(main, HomeFragment.class);
        waitFor(() -> loaded(home));
    }

    /** Taps the positive button of the latest alert dialog. */
    protected static void clickPositive() {
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Lays out the list, as the next frame would. */
    protected static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
    }

    /** The fragment of the given class that the activity shows. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity activity, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The list of a list fragment, once it has rows. */
    protected RecyclerView list(Fragment f) {
        waitFor(() -> adapter(f) != null && adapter(f).getItemCount() > 0);
        return f instanceof MyListFragment ? ((MyListFragment) f).recyclerView : ((MyRefreshListFragment) f).recyclerView;
    }

    private static CommonAdapter adapter(Fragment f) {
        return f instanceof MyListFragment ? ((MyListFragment) f).mCommonAdapter : ((MyRefreshListFragment) f).mCommonAdapter;
    }

    /** Number of rows of the given adapter type. */
    protected static int count(RecyclerView rv, int type) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (rv.getAdapter().getItemViewType(i) == type) {
                n++;
            }
        }
        return n;
    }

    /** The n-th row (from 0) of the given adapter type, scrolled into view and laid out. */
    protected ListViewHolder row(RecyclerView rv, int type, int n) {
        int pos = -1;
        for (int i = 0, seen = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (rv.getAdapter().getItemViewType(i) == type && seen++ == n) {
                pos = i;
                break;
            }
        }
        assertTrue("no row of type " + type, pos >= 0);
        int p = pos;
        rv.scrollToPosition(p);
        waitFor(() -> {
            layout(rv);
            return rv.findViewHolderForAdapterPosition(p) != null;
        });
        return (ListViewHolder) rv.findViewHolderForAdapterPosition(p);
    }

    protected ListViewHolder row(RecyclerView rv, int type) {
        return row(rv, type, 0);
    }

    /** Texts of the n-th row of the given type. */
    protected List<String> rowTexts(RecyclerView rv, int type, int n) {
        return texts(row(rv, type, n).itemView);
    }
}
