/*
 * Checks every layout file under src/main/res/layout in three passes that share one themed
 * activity, one inflater, one parent and one list of failures. The first pass finds each file's
 * generated binding class by name and calls its static inflate. The second builds each listed
 * ButterKnife binder with a target object that no constructor has run on and a freshly inflated
 * view. The third inflates the remaining layouts and checks each looked-up id and its type. Every
 * pass adds its layout names to a covered list, and the test fails if any pass recorded a failure
 * or if a file in the directory was covered by none.
 */
package com.zalveren.reader.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.R;
import com.zalveren.reader.ui.widget.SelectableTextView;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout inflated the way the app binds it, in an activity with the app's theme: through its
 * ViewBinding class, through the ButterKnife binder of the class that inflates it, or with the ids
 * and view types that the code's findViewById calls expect.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutInflationTest {

    /** Layouts without a ViewBinding class and the ButterKnife binders of the code that inflates them. */
    private static final String[][] BUTTERKNIFE = {
            {"bottom_sheet_layout", "ui.bottomsheet.MagazineIntroSheet_ViewBinding",
                    "ui.bottomsheet.sharing_sheet.SharingSheetView_ViewBinding"},
            {"fit_reading_view", "ui.issuecontent.FitReadingView_ViewBinding"},
            {"font_sheet_cell", "adapters.bottomsheet.ReadingActionSheetAdapter$FontViewHolder_ViewBinding"},
            {"reading_action_sheet_cell", "adapters.bottomsheet.ReadingActionSheetAdapter$TextViewHolder_ViewBinding"},
            {"fragment_oobe", "ui.oobe.OobeView_ViewBinding"},
            {"fragment_oobe_result", "ui.oobe.OobeResultView_ViewBinding"},
            {"fragment_payment_record", "ui.mykono.payment_record.PaymentRecordTabView_ViewBinding"},
            {"page_layout", "ui.issue_list.IssueListPageView_ViewBinding", "ui.issue_list.IssueListArticleView_ViewBinding",
                    "ui.search.FilterTitleView_ViewBinding", "ui.curation.CurationView_ViewBinding"},
            {"reading_action_sheet_layout", "ui.bottomsheet.ReadingActionSheet_ViewBinding",
                    "ui.bottomsheet.ArticleSheet_ViewBinding", "ui.bottomsheet.AudioSheet_ViewBinding"},
            {"recently_read_cell", "adapters.RecentlyReadAdapter$RecentReadViewHolder_ViewBinding"},
            {"search_article_cell", "cells.search.SearchArticleCell_ViewBinding"},
            {"search_layout", "ui.search.SearchArticleView_ViewBinding"},
            {"setting_sheet_layout", "ui.bottomsheet.SettingSheet_ViewBinding"},
            {"start_read_cell", "adapters.issue_list.IssueListArticleAdapter$StartReadViewHolder_ViewBinding"},
            {"toc_article_cell", "cells.TocArticleCell_ViewBinding"},
    };

    /** Layouts read with findViewById: the ids looked up and the types the code assigns them to. */
    private static final Object[][] FIND_VIEW = {
            {"article_description", R.id.article_plan, TextView.class, R.id.article_mode, TextView.class,
                    R.id.article_media, TextView.class},
            {"article_rendering_video_cell", R.id.cover, ImageView.class, R.id.video_title, SelectableTextView.class},
            {"bookmark_toast", R.id.toast_text, TextView.class, R.id.toast_action, View.class},
            {"reading_progress_toast", R.id.toast_text, TextView.class},
            {"curation_text_cell", R.id.card_view, CardView.class, R.id.article_tag, TextView.class,
                    R.id.article_title, TextView.class, R.id.mag_info, TextView.class,
                    R.id.article_description, TextView.class, R.id.article_cover, ImageView.class},
            {"curation_text_big_cell", R.id.card_view, CardView.class, R.id.article_tag, TextView.class,
                    R.id.article_title, TextView.class, R.id.mag_info, TextView.class,
                    R.id.article_description, TextView.class, R.id.article_cover, ImageView.class},
            {"fragment_create_group", R.id.group_name, EditText.class},
            {"multiple_delete_action_bar", R.id.back, View.class, R.id.select_all, TextView.class, R.id.delete, View.class},
            {"search_action_bar", R.id.search_edit_text, EditText.class, R.id.search, View.class},
            {"setting_dialog_layout", R.id.title, TextView.class, R.id.recycler_view, RecyclerView.class},
            {"toc_article_cell_blur"},
    };

    @Test
    public void everyLayoutInflatesAsItsCodeBindsIt() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set before the inflater is taken and before any inflation, so every layout
        // below is inflated against it.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // Failures are collected rather than thrown, so one broken layout does not hide the
        // others.
        List<String> failures = new ArrayList<>();
        List<String> covered = new ArrayList<>();

        // The relative path resolves against the working directory, so the test must run from the
        // module root.
        for (String file : new File("src/main/res/layout").list()) {
            String layout = file.replace(".xml", "");
            Class<?> binding;
            try {
                // Only layouts with a generated class take this pass; for example,
                // fragment_oobe_result is looked up as FragmentOobeResultBinding.
                binding = Class.forName("com.zalveren.reader.databinding." + bindingName(layout));
            } catch (ClassNotFoundException noBinding) {
                // A layout with no binding class is left for the later passes.
                continue;
            }
            // The layout counts as covered even if its inflate fails, because that failure is
            // reported separately.
            covered.add(layout);
            try {
                Object bound;
                try {
                    // A binding whose layout root is a merge tag has only inflate(LayoutInflater,
                    // ViewGroup), since it must attach to a parent, so the missing one-argument
                    // form falls back to the two-argument form.
                    bound = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    bound = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                            .invoke(null, inflater, parent);
                }
                assertTrue(bound != null);
            } catch (InvocationTargetException e) {
                failures.add(binding.getSimpleName() + ": " + e.getCause());
            }
        }

        // row[0] names the layout, and each further entry is a binder class under
        // com.zalveren.reader that binds views of that layout.
        for (String[] row : BUTTERKNIFE) {
            covered.add(row[0]);
            for (int i = 1; i < row.length; i++) {
                Class<?> binder = Class.forName("com.zalveren.reader." + row[i]);
                // The first public constructor is used: its first parameter gives the target type,
                // and the inflated layout is passed as its second argument.
                Constructor<?> constructor = binder.getConstructors()[0];
                Object target = allocate(constructor.getParameterTypes()[0]);
                try {
                    // Each binder gets its own inflation, so binders of one layout never share
                    // views; errors thrown while binding come back wrapped and are recorded with
                    // the layout and binder names.
                    constructor.newInstance(target, inflate(inflater, parent, row[0]));
                } catch (InvocationTargetException e) {
                    failures.add(row[0] + " by " + row[i] + ": " + e.getCause());
                }
            }
        }

        // Each row is a layout name followed by pairs of an id and its expected class; a row with
        // only a name, such as toc_article_cell_blur, is just inflated.
        for (Object[] row : FIND_VIEW) {
            covered.add((String) row[0]);
            View view = inflate(inflater, parent, (String) row[0]);
            for (int i = 1; i < row.length; i += 2) {
                View found = view.findViewById((Integer) row[i]);
                // A missing view and a view of the wrong type both count, e.g. "bookmark_toast:
                // toast_text is null".
                if (found == null || !((Class<?>) row[i + 1]).isInstance(found)) {
                    failures.add(row[0] + ": " + activity.getResources().getResourceEntryName((Integer) row[i])
                            + " is " + found);
                }
            }
        }

        List<String> left = new ArrayList<>();
        for (String layout : new File("src/main/res/layout").list()) {
            if (!covered.contains(layout.replace(".xml", ""))) left.add(layout);
        }
        // Failures are checked first, so the message lists every failure line before uncovered
        // files are reported.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertEquals("not inflated: " + left, 0, left.size());
    }

    /**
     * Resolves the layout id by name at run time through getIdentifier, which yields 0 for a name
     * with no layout, and inflates it with attachToRoot false, so the parent only supplies layout
     * params.
     */
    private static View inflate(LayoutInflater inflater, ViewGroup parent, String layout) {
        int id = inflater.getContext().getResources().getIdentifier(layout, "layout",
                inflater.getContext().getPackageName());
        return inflater.inflate(id, parent, false);
    }

    /** activity_main -> ActivityMainBinding. */
    private static String bindingName(String layout) {
        StringBuilder name = new StringBuilder();
        // Empty parts from doubled or leading underscores are skipped, so _a__b gives ABinding; a
        // digit first letter stays unchanged.
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    /** A bare instance of the binder's target, whose fields the binder fills. */
    private static Object allocate(Class<?> type) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
        // The internal singleton is read from its private theUnsafe field, and allocateInstance
        // then creates the object without running any constructor or field initializer, so its
        // fields start null or zero.
        return allocateInstance.invoke(field.get(null), type);
    }
}
