/*
 * Binds one announcement attachment row. Setting an AnnouncementFileItem through
 * setAnnouncementFile or setVariable marks dirty bit 0x1 and schedules a rebind. executeBindings
 * then pushes the file's URL to the thumbnail loader, its name to the subtitle, and a gone flag to
 * the icon. invalidateAll uses bit 0x2, and the 0x3 mask treats both bits alike. mDirtyFlags,
 * guarded by synchronized(this), is the only state shared between the setters and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblevel.okusuri.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ui.ImageBindings;
import app.bindingadapters.ui.ViewUtils;
import app.viewmodel2.AnnouncementFileItem;

import com.oblevel.okusuri.enums.FileTypeEnum;
import com.oblevel.okusuri.rest.dto.response.AnnouncementDetail;

//CHECKSTYLE:OFF
public class AnnouncementFileItemBinding extends AnnouncementFileBindingBase  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // name_text is found by id at index 3 of the bindings array. It reaches the base class as its
    // first TextView, but no value is bound to it here.
    viewsWithIds.put(R.id.name_text, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // status
  private long mDirtyFlags = -1L;

  /**
   * @param bindingComponent - The component used to create the bindings.
   * @param root - The root view of the layout that is associated with this binding.
   */
  public AnnouncementFileItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    // mapBindings walks root and fills an array of 4 views: index 0 is the root, and 1 to 3 are
    // the views the constructor below casts by index.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private AnnouncementFileItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
      @NonNull final Object[] bindings) {
    // Views are passed in the base constructor's parameter order. The 0 is the number of
    // observable slots, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0, (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]);
    // Clears the binding tags mapBindings used to locate these views.
    this.iconImage.setTag(null);
    this.subtitleText.setTag(null);
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass even if no item is ever set; with a null item the icon gets gone=true
    // and the subtitle gets null.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Pending while any dirty bit is set; executeBindings clears all of them at once.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 means a full refresh; executeBindings tests 0x3, so it does the same work as
      // setting a new item.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing inside the item is observed, so a change to it after it is set shows only after
    // setAnnouncementFile or invalidateAll runs again.
    return false;
  }


  @Override
  public boolean setVariable(final int variableId, @Nullable final Object obj) {
    boolean variableSet = true;
      // Id 21 is the only variable handled; any other id returns false.
      if (21 == variableId) {
        setAnnouncementFile((AnnouncementFileItem)obj);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setAnnouncementFile(@Nullable final AnnouncementFileItem announcementFile) {this.announcementFile = announcementFile;
    // The item is stored before the bit is set. The view update happens in the scheduled
    // executeBindings pass, not inside this call.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and clear under the lock, so a setter running during binding sets fresh bits that
      // schedule another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // variables
    final AnnouncementFileItem announcementFile = this.announcementFile;

    // values
    final long fileDirtyFlags = dirtyFlags & 0x3L;
    boolean isAnnouncementFileFileTypeCodeNotIMAGEBoolean0 = false;
    String announcementFileFileUrl = null;
    String announcementFileFileName;
    if (fileDirtyFlags != 0L) {
      AnnouncementDetail.File announcementFileFile;
      if (announcementFile != null) {
        announcementFileFile = announcementFile.getFile();
      } else {
        announcementFileFile = null;
      }
      FileTypeEnum announcementFileFileTypeCode = null;
      if (announcementFileFile != null) {
        announcementFileFileTypeCode = announcementFileFile.getTypeCode();
        announcementFileFileName = announcementFileFile.getName();
        announcementFileFileUrl = announcementFileFile.getUrl();
      } else {
        announcementFileFileUrl = null;
        announcementFileFileName = null;
      }
      // A missing file gives a null type code, which also differs from IMAGE. So every type other
      // than IMAGE, including none, yields true; only IMAGE yields false.
      if (announcementFileFileTypeCode != FileTypeEnum.IMAGE) {
        isAnnouncementFileFileTypeCodeNotIMAGEBoolean0 = true;
      }
    } else {
      announcementFileFileName = null;
    }
    if (fileDirtyFlags != 0L) {
      // The thumbnail call gets the URL even when the icon is then flagged gone, and gets null
      // when no file is set.
      ImageBindings.loadThumbnail(this.iconImage, announcementFileFileUrl);
      ViewUtils.setGone(this.iconImage, isAnnouncementFileFileTypeCodeNotIMAGEBoolean0);
      TextViewBindingAdapter.setText(this.subtitleText, announcementFileFileName);
    }
  }
}
//CHECKSTYLE:ON
