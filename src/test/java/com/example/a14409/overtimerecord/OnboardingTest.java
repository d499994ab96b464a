/*
 * Robolectric tests of StartActivity's two-page setup. SetAppInfoFragment and then
 * SetAppInfoMoneyFragment each take a number, and finishing stores derived overtime rates through
 * SalaryUtils and opens MainActivity. Each test types into a page's et_value and clicks a button
 * through enter. It then reads the ViewPager's current page, the latest toast or the next started
 * intent.
 */
package com.example.a14409.overtimerecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.a14409.overtimerecord.presenter.Constents.OverTime;
import com.example.a14409.overtimerecord.ui.activity.MainActivity;
import com.example.a14409.overtimerecord.ui.activity.start.StartActivity;
import com.example.a14409.overtimerecord.ui.fragment.SetAppInfoFragment;
import com.example.a14409.overtimerecord.ui.fragment.SetAppInfoMoneyFragment;
import com.example.a14409.overtimerecord.utils.SalaryUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private StartActivity setup;

    @Before
    public void setUp() {
        // A fresh StartActivity for each test, kept in a field so the helpers can reach its
        // fragments and its pager.
        setup = TestSupport.start(StartActivity.class, null);
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    private void enter(Class<?> page, String value, int button) {
        // Every attached fragment of exactly that class gets the value and the click; a subclass
        // would not match.
        for (Fragment fragment : setup.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == page) {
                ((EditText) fragment.requireView().findViewById(R.id.et_value)).setText(value);
                fragment.requireView().findViewById(button).performClick();
            }
        }
        // Lets the page changes, toasts and started intents posted by the click take effect before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int page() {
        return ((ViewPager) setup.findViewById(R.id.start_viewpager)).getCurrentItem();
    }

    private boolean mainStarted() {
        // Reads and consumes the next started intent, and expects that one exists.
        return shadowOf(setup).getNextStartedActivity().getComponent().getClassName().equals(MainActivity.class.getName());
    }

    @Test
    public void setupStoresRatesAndOpensMain() {
        // The stored rates match 5000 / 21.75 / 8 = 28.7356, rounded to 28.74 and then times 1.5,
        // 2 and 3, giving 43.11, 57.48 and 86.22; rounding only at the end would give 43.10.
        enter(SetAppInfoFragment.class, "21.75", R.id.btn_next);
        assertEquals(1, page());
        enter(SetAppInfoMoneyFragment.class, "5000", R.id.btn_next);
        assertEquals("43.11", SalaryUtils.getNumber(OverTime.WEEKEND.getMoneyKey()).toString());
        assertEquals("57.48", SalaryUtils.getNumber(OverTime.SUNDAY.getMoneyKey()).toString());
        assertEquals("86.22", SalaryUtils.getNumber(OverTime.FESTIVAL.getMoneyKey()).toString());
        // The multiple is stored as the string "3.0", so the BigDecimal keeps one decimal place.
        assertEquals("3.0", SalaryUtils.getNumber(OverTime.FESTIVAL.getMultipleKey()).toString());
        assertTrue(mainStarted());
        assertTrue(setup.isFinishing());
    }

    @Test
    public void zeroEntryIsRefused() {
        // A zero entry shows the enter_number toast and leaves the pager on the first page.
        enter(SetAppInfoFragment.class, "0", R.id.btn_next);
        assertEquals(setup.getString(R.string.enter_number), ShadowToast.getTextOfLatestToast());
        assertEquals(0, page());
    }

    @Test
    public void backReturnsToFirstPage() {
        enter(SetAppInfoFragment.class, "22", R.id.btn_next);
        // The second page's back button returns to the first page even with an empty field. The
        // system back key does the same and does not finish the activity.
        enter(SetAppInfoMoneyFragment.class, "", R.id.btn_back);
        assertEquals(0, page());
        enter(SetAppInfoFragment.class, "22", R.id.btn_next);
        setup.onBackPressed();
        assertEquals(0, page());
        assertFalse(setup.isFinishing());
    }

    @Test
    public void skipAsksFirst() {
        View skip = setup.findViewById(R.id.start_skip);
        // The skip control appears only after leaving the first page.
        assertEquals(View.GONE, skip.getVisibility());
        enter(SetAppInfoFragment.class, "22", R.id.btn_next);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // Skip opens a confirming dialog: its positive button starts nothing, while its negative
        // button opens MainActivity.
        skip.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(setup).getNextStartedActivity());
        skip.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mainStarted());
    }
}
