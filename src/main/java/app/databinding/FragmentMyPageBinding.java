/*
 * Binds the "my page" layout to a MyPageViewModel. It caches the views and included header and
 * item sub-bindings that mapBindings locates, then fills static labels, icons and click listeners.
 * It keeps a switch, a text view and the bottom layout's visibility in step with view-model
 * values. State is shared through the mDirtyFlags bit mask: setters and LiveData change callbacks
 * mark bits under a lock, and executeBindings takes and clears the mask, then updates only the
 * views whose bits were set. Each click listener carries an integer id that onClick maps to one
 * view-model method. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are
 * also forwarded to every included sub-binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.ui.ViewUtils;
import com.oblevel.okusuri.R;
import app.livedata.ObservableList;
import callback.ClickListener;

import com.oblevel.okusuri.ui.home.myPage.MyPageViewModel;

import java.util.List;

/**
 * Implements ClickListener.ClickHandler so that each ClickListener built in the constructor calls
 * back into onClick with the id it was created with.
 */
public class FragmentMyPageBinding extends MyPageBinding implements ClickListener.ClickHandler {

    /**
     * Tells mapBindings which array slots come from include tags. Each entry gives the parent
     * view's slot, the include layout names, the slots the included bindings receive and their
     * layout ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views that are looked up by id rather than by binding tag; only menuContainer is
     * listed, in slot 41.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 42 is the size of the bindings array, slots 0 through 41, and must match the count the
        // public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        sIncludes.setIncludes(1, new String[] {"include_my_menu_header"}, new int[] {19}, new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(2, new String[] {"include_my_menu_item"}, new int[] {20}, new int[] {R.layout.include_my_menu_item});
        sIncludes.setIncludes(3, new String[] {"include_my_menu_header"}, new int[] {21}, new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(4, new String[] {"include_my_menu_item"}, new int[] {22}, new int[] {R.layout.include_my_menu_item});
        sIncludes.setIncludes(5, new String[] {"include_my_menu_header"}, new int[] {23}, new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(6, new String[] {"include_my_menu_item"}, new int[] {24}, new int[] {R.layout.include_my_menu_item});
        sIncludes.setIncludes(7, new String[] {"include_my_menu_header"}, new int[] {25}, new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(9, new String[] {"include_my_menu_item"}, new int[] {26}, new int[] {R.layout.include_my_menu_item});
        sIncludes.setIncludes(10, new String[] {"include_my_menu_header"}, new int[] {27}, new int[] {R.layout.include_my_menu_header});
        // One parent may hold several includes; the name, slot and layout arrays must line up
        // position by position, so here slots 28, 29 and 30 all sit under parent slot 11.
        sIncludes.setIncludes(11, new String[] {"include_my_menu_item", "include_my_menu_item", "include_my_menu_item"},
            new int[] {28, 29, 30},
            new int[] {R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item});
        sIncludes.setIncludes(14, new String[] {"include_my_menu_header"}, new int[] {31}, new int[] {R.layout.include_my_menu_header});
        sIncludes.setIncludes(15, new String[] {"include_my_menu_item"}, new int[] {32}, new int[] {R.layout.include_my_menu_item});
        sIncludes.setIncludes(16, new String[] {"include_my_menu_header"}, new int[] {33}, new int[] {R.layout.include_my_menu_header});
        // Seven item includes sit under parent slot 17, in slots 34 to 40, which the constructor
        // assigns in order to menuItemFourth through menuItemTenth.
        sIncludes.setIncludes(17, new String[] {"include_my_menu_item", "include_my_menu_item", "include_my_menu_item", "include_my_menu_item", "include_my_menu_item", "include_my_menu_item", "include_my_menu_item"},
            new int[] {34, 35, 36, 37, 38, 39, 40},
            new int[] {R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item, R.layout.include_my_menu_item});
        sViewsWithIds = new SparseIntArray();
        // Slot 41 is the last slot, and the constructor hands bindings[41] to the superclass.
        sViewsWithIds.put(R.id.menuContainer, 41);
    }
    // views
    @NonNull
    private final FrameLayout headerFrameTop;
    /**
     * Header sub-bindings of this type receive a title in executeBindings, and all but headerThird
     * also receive an icon.
     */
    @NonNull
    private final IconTextBinding headerIconRow;
    @NonNull
    private final IconTextBinding headerMenuTitle;
    @NonNull
    private final LinearLayout menuRowFirst;
    /**
     * Item sub-bindings of this type receive a label and one of the ClickListener fields, so their
     * clicks end up in onClick.
     */
    @NonNull
    private final IconTextBindingBase menuItemFirst;
    @NonNull
    private final IconTextBindingBase menuItemSecond;
    @NonNull
    private final IconTextBindingBase menuItemThird;
    @NonNull
    private final LinearLayout menuRowSecond;
    /**
     * Its checked state follows the view model's notification LiveData; no listener is set on it
     * here, because the surrounding menuRowSecond carries listener 8.
     */
    @NonNull
    private final SwitchCompat menuToggleSwitch;
    @NonNull
    private final FrameLayout menuFrameSecond;
    @NonNull
    private final IconTextBinding headerSecond;
    @NonNull
    private final LinearLayout menuRowThird;
    @NonNull
    private final IconTextBindingBase menuItemSecondary;
    @NonNull
    private final FrameLayout menuFrameThird;
    @NonNull
    private final IconTextBinding headerThird;
    @NonNull
    private final LinearLayout menuRowFourth;
    @NonNull
    private final IconTextBindingBase menuItemFourth;
    @NonNull
    private final IconTextBindingBase menuItemFifth;
    @NonNull
    private final IconTextBindingBase menuItemSixth;
    @NonNull
    private final IconTextBindingBase menuItemSeventh;
    @NonNull
    private final IconTextBindingBase menuItemEighth;
    @NonNull
    private final IconTextBindingBase menuItemNinth;
    @NonNull
    private final IconTextBindingBase menuItemTenth;
    /**
     * Shows the string from the view model's getUserToken, refreshed only when the 0x4 or 0x8 bit
     * is set.
     */
    @NonNull
    private final TextView menuTitleText;
    @NonNull
    private final FrameLayout headerFrameBottom;
    @NonNull
    private final LinearLayout menuRowFifth;
    @NonNull
    private final IconTextBindingBase menuItemEleventh;
    @NonNull
    private final FrameLayout menuFrameFourth;
    @NonNull
    private final IconTextBinding headerFourth;
    @NonNull
    private final FrameLayout menuFrameFifth;
    @NonNull
    private final IconTextBindingBase menuItemTwelfth;
    @NonNull
    private final FrameLayout menuFrameSixth;
    @NonNull
    private final IconTextBinding headerFifth;
    @NonNull
    private final LinearLayout menuRowSixth;
    @NonNull
    private final IconTextBindingBase menuItemThirteenth;
    @NonNull
    private final FrameLayout menuFrameSeventh;
    @NonNull
    private final IconTextBinding headerSixth;
    @NonNull
    private final FrameLayout menuFrameEighth;
    @NonNull
    private final IconTextBindingBase menuItemFourteenth;
    /**
     * Each ClickListener field is named after the id it was built with, and onClick switches on
     * that id to pick the view-model method.
     */
    @NonNull
    private final View.OnClickListener mClickListener3;
    @NonNull
    private final View.OnClickListener mClickListener1;
    @NonNull
    private final View.OnClickListener mClickListener9;
    @NonNull
    private final View.OnClickListener mClickListener7;
    @NonNull
    private final View.OnClickListener mClickListener5;
    @NonNull
    private final View.OnClickListener mClickListener4;
    @NonNull
    private final View.OnClickListener mClickListener2;
    @NonNull
    private final View.OnClickListener mClickListener11;
    @NonNull
    private final View.OnClickListener mClickListener16;
    @NonNull
    private final View.OnClickListener mClickListener14;
    @NonNull
    private final View.OnClickListener mClickListener12;
    @NonNull
    private final View.OnClickListener mClickListener10;
    @NonNull
    private final View.OnClickListener mClickListener8;
    @NonNull
    private final View.OnClickListener mClickListener6;
    @NonNull
    private final View.OnClickListener mClickListener15;
    @NonNull
    private final View.OnClickListener mClickListener13;
    // dirty bits: 0x1 notification flag, 0x2 favorite list, 0x4 view model, 0x8 static content
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the inflated tree under root and returns a 42-slot array filled by binding
     * tags, the include table and the id table.
     */
    public FragmentMyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentMyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed-field slots used with updateLiveDataRegistration (slot 0
        // is the notification flag, slot 1 is the favorite list). The casts must match the view
        // types in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 2,
            (LinearLayout) bindings[41],
            (NestedScrollView) bindings[0],
            (LinearLayout) bindings[8]
               );
        this.headerFrameTop = (FrameLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the binding tag does not stay
        // on the view after lookup.
        this.headerFrameTop.setTag(null);
        this.headerFrameBottom = (FrameLayout) bindings[10];
        this.headerFrameBottom.setTag(null);
        // Field assignment does not follow slot order: slot 27 is the header included under parent
        // slot 10 (headerFrameBottom), even though it is assigned first.
        this.headerIconRow = (IconTextBinding) bindings[27];
        // Registers the included binding as a child of this one, so the framework treats it as
        // part of this binding.
        this.setContainedBinding(this.headerIconRow);
        this.headerMenuTitle = (IconTextBinding) bindings[19];
        this.setContainedBinding(this.headerMenuTitle);
        this.menuRowFirst = (LinearLayout) bindings[11];
        this.menuRowFirst.setTag(null);
        this.menuItemFirst = (IconTextBindingBase) bindings[29];
        this.setContainedBinding(this.menuItemFirst);
        this.menuItemSecond = (IconTextBindingBase) bindings[28];
        this.setContainedBinding(this.menuItemSecond);
        this.menuItemThird = (IconTextBindingBase) bindings[30];
        this.setContainedBinding(this.menuItemThird);
        this.menuRowSecond = (LinearLayout) bindings[12];
        this.menuRowSecond.setTag(null);
        // The switch is slot 13, a plain view inside the layout rather than an include.
        this.menuToggleSwitch = (SwitchCompat) bindings[13];
        this.menuToggleSwitch.setTag(null);
        this.menuFrameSecond = (FrameLayout) bindings[14];
        this.menuFrameSecond.setTag(null);
        this.headerSecond = (IconTextBinding) bindings[31];
        this.setContainedBinding(this.headerSecond);
        this.menuRowThird = (LinearLayout) bindings[15];
        this.menuRowThird.setTag(null);
        this.menuItemSecondary = (IconTextBindingBase) bindings[32];
        this.setContainedBinding(this.menuItemSecondary);
        this.menuFrameThird = (FrameLayout) bindings[16];
        this.menuFrameThird.setTag(null);
        this.headerThird = (IconTextBinding) bindings[33];
        this.setContainedBinding(this.headerThird);
        this.menuRowFourth = (LinearLayout) bindings[17];
        this.menuRowFourth.setTag(null);
        this.menuItemFourth = (IconTextBindingBase) bindings[34];
        this.setContainedBinding(this.menuItemFourth);
        this.menuItemFifth = (IconTextBindingBase) bindings[35];
        this.setContainedBinding(this.menuItemFifth);
        this.menuItemSixth = (IconTextBindingBase) bindings[36];
        this.setContainedBinding(this.menuItemSixth);
        this.menuItemSeventh = (IconTextBindingBase) bindings[37];
        this.setContainedBinding(this.menuItemSeventh);
        this.menuItemEighth = (IconTextBindingBase) bindings[38];
        this.setContainedBinding(this.menuItemEighth);
        this.menuItemNinth = (IconTextBindingBase) bindings[39];
        this.setContainedBinding(this.menuItemNinth);
        this.menuItemTenth = (IconTextBindingBase) bindings[40];
        this.setContainedBinding(this.menuItemTenth);
        this.menuTitleText = (TextView) bindings[18];
        this.menuTitleText.setTag(null);
        this.menuRowFifth = (LinearLayout) bindings[2];
        this.menuRowFifth.setTag(null);
        this.menuItemEleventh = (IconTextBindingBase) bindings[20];
        this.setContainedBinding(this.menuItemEleventh);
        this.menuFrameFourth = (FrameLayout) bindings[3];
        this.menuFrameFourth.setTag(null);
        this.headerFourth = (IconTextBinding) bindings[21];
        this.setContainedBinding(this.headerFourth);
        this.menuFrameFifth = (FrameLayout) bindings[4];
        this.menuFrameFifth.setTag(null);
        this.menuItemTwelfth = (IconTextBindingBase) bindings[22];
        this.setContainedBinding(this.menuItemTwelfth);
        this.menuFrameSixth = (FrameLayout) bindings[5];
        this.menuFrameSixth.setTag(null);
        this.headerFifth = (IconTextBinding) bindings[23];
        this.setContainedBinding(this.headerFifth);
        this.menuRowSixth = (LinearLayout) bindings[6];
        this.menuRowSixth.setTag(null);
        this.menuItemThirteenth = (IconTextBindingBase) bindings[24];
        this.setContainedBinding(this.menuItemThirteenth);
        this.menuFrameSeventh = (FrameLayout) bindings[7];
        this.menuFrameSeventh.setTag(null);
        this.headerSixth = (IconTextBinding) bindings[25];
        this.setContainedBinding(this.headerSixth);
        this.menuFrameEighth = (FrameLayout) bindings[9];
        this.menuFrameEighth.setTag(null);
        this.menuItemFourteenth = (IconTextBindingBase) bindings[26];
        this.setContainedBinding(this.menuItemFourteenth);
        // scrollView and bottomLayout are superclass fields filled by the super call above; their
        // tags are cleared the same way as the views here.
        this.scrollView.setTag(null);
        this.bottomLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        this.setRootTag(root);
        // Ids 1 to 16 are the sourceId values onClick switches on. Each listener is created once
        // and reused on every rebind, so setting it again in executeBindings does not allocate.
        this.mClickListener9 = new ClickListener(this, 9);
        this.mClickListener7 = new ClickListener(this, 7);
        this.mClickListener5 = new ClickListener(this, 5);
        this.mClickListener3 = new ClickListener(this, 3);
        this.mClickListener1 = new ClickListener(this, 1);
        this.mClickListener16 = new ClickListener(this, 16);
        this.mClickListener14 = new ClickListener(this, 14);
        this.mClickListener12 = new ClickListener(this, 12);
        this.mClickListener10 = new ClickListener(this, 10);
        this.mClickListener8 = new ClickListener(this, 8);
        this.mClickListener6 = new ClickListener(this, 6);
        this.mClickListener4 = new ClickListener(this, 4);
        this.mClickListener2 = new ClickListener(this, 2);
        this.mClickListener15 = new ClickListener(this, 15);
        this.mClickListener13 = new ClickListener(this, 13);
        this.mClickListener11 = new ClickListener(this, 11);
        // Must run after every field is assigned, because it calls invalidateAll on each included
        // binding and schedules the first executeBindings pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means that a change arriving during this
        // pass sets a fresh bit and triggers another pass instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or its data is null: no token text, an
        // unchecked switch and favoriteShopsEmpty false.
        String userToken = null;
        boolean favoriteShopsEmpty = false;
        MyPageViewModel vm = viewModel;
        boolean notificationEnabled = false;
        ObservableList<?> favorites = null;

        // 0xf is the union of all four bits, so the whole value-reading block is skipped when
        // nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8: the flag is re-read when its LiveData changed, the view
            // model was replaced or everything is refreshed. For example, setViewModel sets 0x4,
            // and 0x4 & 0xd = 0x4, which is not zero, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> isNotificationEnabled = (vm != null) ? vm.getNotificationEnabled() : null;
                // Rebinding slot 0 to the current view model's LiveData moves the observation to
                // the new object; passing null removes the registration.
                this.updateLiveDataRegistration(0, isNotificationEnabled);
                // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                // leaves the switch unchecked.
                notificationEnabled = ViewDataBinding.safeUnbox((isNotificationEnabled != null) ? isNotificationEnabled.getValue() : null);
            }

            // 0xe is 0x2 | 0x4 | 0x8. If only the list changed, the mask is 0x2: 0x2 & 0xd = 0
            // skips the flag branch, while 0x2 & 0xe = 0x2 re-reads the list here.
            if ((dirtyFlags & 0xeL) != 0) {
                favorites = (vm != null) ? vm.getFavoriteShopNames() : null;
                this.updateLiveDataRegistration(1, favorites);
                List<?> favoriteList = (favorites != null) ? favorites.getValue() : null;
                // A null list gives false, the same result as a non-empty list.
                favoriteShopsEmpty = (favoriteList != null) ? favoriteList.isEmpty() : false;
            }

            // 0xc is 0x4 | 0x8. The token comes from a plain getter that is not observed, so a
            // later change to it appears only after the view model is set again or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {
                userToken = (vm != null) ? vm.getUserToken() : null;
            }
        }

        // Static labels, icons and listeners depend only on the 0x8 bit. Replacing the view model
        // (0x4) does not redo them.
        if ((dirtyFlags & 0x8L) != 0) {

            // AppCompatResources.getDrawable is used so vector drawables also load on older
            // platform versions.
            this.headerIconRow.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.headerIconRowIcon));
            this.headerIconRow.setTitle(this.getRoot().getResources().getString(R.string.headerIconRowLabel));

            this.headerMenuTitle.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.headerMenuTitleIcon));
            this.headerMenuTitle.setTitle(this.getRoot().getResources().getString(R.string.headerMenuTitleLabel));

            this.menuItemFirst.setText(this.getRoot().getResources().getString(R.string.menuItemFirstLabel));
            // menuItemFirst gets listener 6, so a click on it reaches onAddPatientClicked through
            // onClick.
            this.menuItemFirst.setClickListener(this.mClickListener6);
            this.menuItemSecond.setText(this.getRoot().getResources().getString(R.string.menuItemSecondLabel));
            this.menuItemSecond.setClickListener(this.mClickListener5);
            this.menuItemThird.setText(this.getRoot().getResources().getString(R.string.menuItemThirdLabel));
            this.menuItemThird.setClickListener(this.mClickListener7);

            // The row itself, not the switch inside it, gets listener 8, which onClick routes to
            // onNotificationToggled.
            this.menuRowSecond.setOnClickListener(this.mClickListener8);

            this.headerSecond.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.headerSecondIcon));
            this.headerSecond.setTitle(this.getRoot().getResources().getString(R.string.headerSecondLabel));
            this.menuItemSecondary.setText(this.getRoot().getResources().getString(R.string.menuItemSecondaryLabel));
            this.menuItemSecondary.setClickListener(this.mClickListener9);

            // Only a title is set for headerThird; it receives no icon here.
            this.headerThird.setTitle(this.getRoot().getResources().getString(R.string.headerThirdLabel));
            this.menuItemFourth.setText(this.getRoot().getResources().getString(R.string.menuItemFourthLabel));
            this.menuItemFourth.setClickListener(this.mClickListener10);
            this.menuItemFifth.setText(this.getRoot().getResources().getString(R.string.menuItemFifthLabel));
            this.menuItemFifth.setClickListener(this.mClickListener11);
            this.menuItemSixth.setText(this.getRoot().getResources().getString(R.string.menuItemSixthLabel));
            this.menuItemSixth.setClickListener(this.mClickListener12);
            this.menuItemSeventh.setText(this.getRoot().getResources().getString(R.string.menuItemSeventhLabel));
            this.menuItemSeventh.setClickListener(this.mClickListener13);
            this.menuItemEighth.setText(this.getRoot().getResources().getString(R.string.menuItemEighthLabel));
            this.menuItemEighth.setClickListener(this.mClickListener14);
            this.menuItemNinth.setText(this.getRoot().getResources().getString(R.string.menuItemNinthLabel));
            this.menuItemNinth.setClickListener(this.mClickListener15);
            this.menuItemTenth.setText(this.getRoot().getResources().getString(R.string.menuItemTenthLabel));
            this.menuItemTenth.setClickListener(this.mClickListener16);

            this.menuItemEleventh.setText(this.getRoot().getResources().getString(R.string.menuItemEleventhLabel));
            // Listener 1 routes clicks on menuItemEleventh to onMedicineAlarmClicked.
            this.menuItemEleventh.setClickListener(this.mClickListener1);

            this.headerFourth.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.headerFourthIcon));
            this.headerFourth.setTitle(this.getRoot().getResources().getString(R.string.headerFourthLabel));
            this.menuItemTwelfth.setText(this.getRoot().getResources().getString(R.string.menuItemTwelfthLabel));
            this.menuItemTwelfth.setClickListener(this.mClickListener2);

            this.headerFifth.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.headerFifthIcon));
            this.headerFifth.setTitle(this.getRoot().getResources().getString(R.string.headerFifthLabel));
            this.menuItemThirteenth.setText(this.getRoot().getResources().getString(R.string.menuItemThirteenthLabel));
            this.menuItemThirteenth.setClickListener(this.mClickListener3);

            this.headerSixth.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.headerSixthIcon));
            this.headerSixth.setTitle(this.getRoot().getResources().getString(R.string.headerSixthLabel));
            this.menuItemFourteenth.setText(this.getRoot().getResources().getString(R.string.menuItemFourteenthLabel));
            this.menuItemFourteenth.setClickListener(this.mClickListener4);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for the same bits that read notificationEnabled. The adapter sets the state
            // only when it differs from the current checked state, which avoids redundant change
            // callbacks.
            CompoundButtonBindingAdapter.setChecked(this.menuToggleSwitch, notificationEnabled);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // A null token, from a null view model, is passed on as null text.
            TextViewBindingAdapter.setText(this.menuTitleText, userToken);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ViewUtils.setGone receives whether the favorite list is empty; on a full refresh
            // (0x8) with no view model it receives false.
            ViewUtils.setGone(this.bottomLayout, favoriteShopsEmpty);
        }

        // The setText, setTitle, setIcon and setClickListener calls above only mark the included
        // bindings dirty; running their bindings here applies those values in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerMenuTitle);
        ViewDataBinding.executeBindingsOn(this.menuItemEleventh);
        ViewDataBinding.executeBindingsOn(this.headerFourth);
        ViewDataBinding.executeBindingsOn(this.menuItemTwelfth);
        ViewDataBinding.executeBindingsOn(this.headerFifth);
        ViewDataBinding.executeBindingsOn(this.menuItemThirteenth);
        ViewDataBinding.executeBindingsOn(this.headerSixth);
        ViewDataBinding.executeBindingsOn(this.menuItemFourteenth);
        ViewDataBinding.executeBindingsOn(this.headerIconRow);
        ViewDataBinding.executeBindingsOn(this.menuItemSecond);
        ViewDataBinding.executeBindingsOn(this.menuItemFirst);
        ViewDataBinding.executeBindingsOn(this.menuItemThird);
        ViewDataBinding.executeBindingsOn(this.headerSecond);
        ViewDataBinding.executeBindingsOn(this.menuItemSecondary);
        ViewDataBinding.executeBindingsOn(this.headerThird);
        ViewDataBinding.executeBindingsOn(this.menuItemFourth);
        ViewDataBinding.executeBindingsOn(this.menuItemFifth);
        ViewDataBinding.executeBindingsOn(this.menuItemSixth);
        ViewDataBinding.executeBindingsOn(this.menuItemSeventh);
        ViewDataBinding.executeBindingsOn(this.menuItemEighth);
        ViewDataBinding.executeBindingsOn(this.menuItemNinth);
        ViewDataBinding.executeBindingsOn(this.menuItemTenth);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask becomes 0x8, and every test in executeBindings (0xf, 0xd, 0xe, 0xc and 0x8)
            // includes that bit, so the next pass re-evaluates every value.
            mDirtyFlags = 0x8L;
        }
        // Each included binding is invalidated too, so its own content is redone when
        // executeBindingsOn runs it.
        this.headerMenuTitle.invalidateAll();
        this.menuItemEleventh.invalidateAll();
        this.headerFourth.invalidateAll();
        this.menuItemTwelfth.invalidateAll();
        this.headerFifth.invalidateAll();
        this.menuItemThirteenth.invalidateAll();
        this.headerSixth.invalidateAll();
        this.menuItemFourteenth.invalidateAll();
        this.headerIconRow.invalidateAll();
        this.menuItemSecond.invalidateAll();
        this.menuItemFirst.invalidateAll();
        this.menuItemThird.invalidateAll();
        this.headerSecond.invalidateAll();
        this.menuItemSecondary.invalidateAll();
        this.headerThird.invalidateAll();
        this.menuItemFourth.invalidateAll();
        this.menuItemFifth.invalidateAll();
        this.menuItemSixth.invalidateAll();
        this.menuItemSeventh.invalidateAll();
        this.menuItemEighth.invalidateAll();
        this.menuItemNinth.invalidateAll();
        this.menuItemTenth.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true if this binding or any included binding has pending work, stopping at the first
     * one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerMenuTitle.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemEleventh.hasPendingBindings()) {
            return true;
        }
        if (this.headerFourth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemTwelfth.hasPendingBindings()) {
            return true;
        }
        if (this.headerFifth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemThirteenth.hasPendingBindings()) {
            return true;
        }
        if (this.headerSixth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemFourteenth.hasPendingBindings()) {
            return true;
        }
        if (this.headerIconRow.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemSecond.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemFirst.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemThird.hasPendingBindings()) {
            return true;
        }
        if (this.headerSecond.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemSecondary.hasPendingBindings()) {
            return true;
        }
        if (this.headerThird.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemFourth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemFifth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemSixth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemSeventh.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemEighth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemNinth.hasPendingBindings()) {
            return true;
        }
        if (this.menuItemTenth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for this binding's LiveData registrations, and each
        // include gets the same owner so its observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerMenuTitle.setLifecycleOwner(lifecycleOwner);
        this.menuItemEleventh.setLifecycleOwner(lifecycleOwner);
        this.headerFourth.setLifecycleOwner(lifecycleOwner);
        this.menuItemTwelfth.setLifecycleOwner(lifecycleOwner);
        this.headerFifth.setLifecycleOwner(lifecycleOwner);
        this.menuItemThirteenth.setLifecycleOwner(lifecycleOwner);
        this.headerSixth.setLifecycleOwner(lifecycleOwner);
        this.menuItemFourteenth.setLifecycleOwner(lifecycleOwner);
        this.headerIconRow.setLifecycleOwner(lifecycleOwner);
        this.menuItemSecond.setLifecycleOwner(lifecycleOwner);
        this.menuItemFirst.setLifecycleOwner(lifecycleOwner);
        this.menuItemThird.setLifecycleOwner(lifecycleOwner);
        this.headerSecond.setLifecycleOwner(lifecycleOwner);
        this.menuItemSecondary.setLifecycleOwner(lifecycleOwner);
        this.headerThird.setLifecycleOwner(lifecycleOwner);
        this.menuItemFourth.setLifecycleOwner(lifecycleOwner);
        this.menuItemFifth.setLifecycleOwner(lifecycleOwner);
        this.menuItemSixth.setLifecycleOwner(lifecycleOwner);
        this.menuItemSeventh.setLifecycleOwner(lifecycleOwner);
        this.menuItemEighth.setLifecycleOwner(lifecycleOwner);
        this.menuItemNinth.setLifecycleOwner(lifecycleOwner);
        this.menuItemTenth.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used with updateLiveDataRegistration: 0 is the notification flag
     * and 1 is the favorite list. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object in slot 0 is cast to MutableLiveData, so whatever is registered there
                // must be of that type.
                return onChangeModelFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelList((ObservableList) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-value change, is handled; it marks bit 0x1 so the next pass re-reads
     * the flag and updates the switch.
     */
    private boolean onChangeModelFlag(androidx.lifecycle.MutableLiveData modelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 on a whole-value change, so the next pass re-reads the list and updates
     * bottomLayout.
     */
    private boolean onChangeModelList(ObservableList modelList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Variable id 21 is the view model; any other id is reported as not handled by returning
     * false, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setViewModel((MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyPageViewModel viewModel) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass take the 0xd, 0xe and 0xc branches, re-reading every
            // view-model value and moving both LiveData registrations; static 0x8 content is not
            // redone.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners registered on this binding that variable 21 changed, then schedules the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read once into a local so the null check and the call use the same
        // object; clicks are ignored while no view model is set.
        final MyPageViewModel vm = viewModel;
        if (vm == null) {
            return;
        }
        // Any id outside 1 to 16 matches no case and does nothing.
        switch (sourceId) {
            // Id 8 belongs to the menuRowSecond row, which contains the switch.
            case 8: {

                vm.onNotificationToggled();
                break;
            }
            // Id 1 is attached to menuItemEleventh.
            case 1: {

                vm.onMedicineAlarmClicked();
                break;
            }
            // Id 2 is attached to menuItemTwelfth.
            case 2: {

                vm.onSendMedicineClicked();
                break;
            }
            // Id 3 is attached to menuItemThirteenth.
            case 3: {

                vm.loadDefaultAlarmTime();
                break;
            }
            // Id 4 is attached to menuItemFourteenth.
            case 4: {

                vm.onHistoryClicked();
                break;
            }
            // Id 5 is attached to menuItemSecond.
            case 5: {

                vm.loadAccount();
                break;
            }
            // Id 6 is attached to menuItemFirst.
            case 6: {

                vm.onAddPatientClicked();
                break;
            }
            // Id 7 is attached to menuItemThird.
            case 7: {

                vm.onAddFavoriteShopClicked();
                break;
            }
            // Id 9 is attached to menuItemSecondary.
            case 9: {

                vm.onPatientEditClicked();
                break;
            }
            // Id 10 is attached to menuItemFourth.
            case 10: {

                vm.onPatientSettingsClicked();
                break;
            }
            // Id 11 is attached to menuItemFifth.
            case 11: {

                vm.onSettingsClicked();
                break;
            }
            // Id 12 is attached to menuItemSixth.
            case 12: {

                vm.onReminderClicked();
                break;
            }
            // Id 13 is attached to menuItemSeventh.
            case 13: {

                vm.onTermsClicked();
                break;
            }
            // Id 14 is attached to menuItemEighth.
            case 14: {

                vm.onDeleteAccountClicked();
                break;
            }
            // Id 15 is attached to menuItemNinth.
            case 15: {

                vm.onLogoutClicked();
                break;
            }
            // Id 16 is attached to menuItemTenth.
            case 16: {

                vm.onHelpClicked();
                break;
            }
        }
    }
}
