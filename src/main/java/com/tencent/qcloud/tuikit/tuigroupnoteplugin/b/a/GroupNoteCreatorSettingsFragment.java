/*
 * Fragment that inflates the note-creator settings layout and passes it the presenter supplied at
 * construction, so the layout works with the same GroupNotePresenter instance the caller holds.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.b.a;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuigroupnoteplugin.R;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.classicui.widget.GroupNoteCreatorSettingsLayout;
import com.tencent.qcloud.tuikit.tuigroupnoteplugin.presenter.GroupNotePresenter;

public class GroupNoteCreatorSettingsFragment extends Fragment {
    private GroupNoteCreatorSettingsLayout settingsLayout;
    private GroupNotePresenter presenter;
    private View rootView;

    public GroupNoteCreatorSettingsFragment(GroupNotePresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Needs rootView already inflated; onCreateView calls it right after inflation to find the
     * settings layout and set its presenter.
     */
    private void initSettingsLayout() {
        settingsLayout = rootView.findViewById(R.id.create_group_note_settings_layout);
        settingsLayout.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_group_note_creator_settings, container, false);

        initSettingsLayout();

        return rootView;
    }
}
