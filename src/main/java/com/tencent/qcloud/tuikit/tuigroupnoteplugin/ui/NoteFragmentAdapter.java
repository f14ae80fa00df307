/*
 * Supplies a ViewPager2 with pages taken from a fragment list set through setFragmentList. The
 * page count follows the list size, and a position beyond the list yields an empty placeholder
 * fragment instead of an exception.
 */
package com.tencent.qcloud.tuikit.tuigroupnoteplugin.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class NoteFragmentAdapter extends FragmentStateAdapter {
    public void setFragmentList(List<Fragment> fragmentList) {
        this.fragments = fragmentList;
    }

    private List<Fragment> fragments;

    public NoteFragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public NoteFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public NoteFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The size check guards against positions past the end: with a two-fragment list, position
        // 2 gets a blank Fragment.
        if (fragments != null && fragments.size() > position) {
            return fragments.get(position);
        } else {
            return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
