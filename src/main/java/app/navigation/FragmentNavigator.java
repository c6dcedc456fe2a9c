/*
 * showFragment runs one transaction that hides the fragment under currentTag. It then shows the
 * target tag's existing fragment, or adds a new one from createFragment under that tag, and
 * commits at once. currentTag is public and is the only record of which tab is showing, so
 * anything that changes it must keep it in step with the visible fragment.
 */
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mibedex.shop.R;
import com.renvonia.module.home.HomeFragment;
import com.renvonia.module.im.MessageFragment;
import com.renvonia.module.mine.CartFragment;
import com.renvonia.module.mine.MineFragment;

/**
 * Switches MainActivity's bottom tabs: each tag's fragment is added once and then shown or hidden,
 * so it stays alive across switches.
 */
public class FragmentNavigator {
    private final FragmentManager fragmentManager;
    public String currentTag;

    public FragmentNavigator(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public Fragment findFragment(String tag) {
        // A null tag gives null, which covers the first switch while currentTag is still unset.
        return tag == null ? null : fragmentManager.findFragmentByTag(tag);
    }

    public void showFragment(String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = findFragment(currentTag);
        if (current != null) {
            transaction.hide(current);
        }
        Fragment fragment = findFragment(tag);
        // Fragments are found by tag in the FragmentManager, so one that already exists under the
        // tag is reused instead of being added a second time.
        if (fragment == null) {
            transaction.add(R.id.mainContainer, createFragment(tag), tag);
        } else {
            transaction.show(fragment);
        }
        // Showing the tag that is already current hides and then shows the same fragment within
        // one transaction.
        currentTag = tag;
        // commitNow applies the change synchronously. Allowing state loss lets a switch after
        // onSaveInstanceState go through instead of throwing.
        transaction.commitNowAllowingStateLoss();
    }

    private Fragment createFragment(String tag) {
        switch (tag) {
            case "message_fragment":
                return new MessageFragment();
            case "cart_fragment":
                return new CartFragment();
            case "mine_fragment":
                return new MineFragment();
            default:
                // Any other tag, null excepted, gets a HomeFragment.
                return new HomeFragment();
        }
    }
}
