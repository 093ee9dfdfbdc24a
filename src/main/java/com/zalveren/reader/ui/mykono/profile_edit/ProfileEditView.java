/*
 * Fragment that lets the user change their nickname and avatar, then submits both through
 * ProfileEditContract.ActionListener. Below Android Q, PhotoManager.requestPhoto handles the whole
 * avatar flow. From Q on, a dialog offers the camera or the photo picker, and either result is
 * passed to PhotoManager.startCropImage. The cropped result comes back through the UIHandler
 * callback onReceivePhoto, which stores mPhotoUri. The complete menu item is enabled while the
 * name field has text or a photo is pending. Pressing it sends the trimmed name and mPhotoUri to
 * the presenter.
 */
package com.zalveren.reader.ui.mykono.profile_edit;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalveren.reader.R;
import com.zalveren.reader.api.PhotoManager;
import com.zalveren.reader.ui.fragments.BaseFragment;
import com.zalveren.reader.ui.widget.KonoDialog;
import com.zalveren.reader.ui.widget.imageloader.ImageLoader;
import com.zalveren.reader.ui.widget.imageloader.ImageLoaderOptions;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements PhotoManager.UIHandler so that cropped photos and cancellations arrive here. The
 * registration runs from onCreateView to onDestroyView.
 */
public class ProfileEditView extends BaseFragment implements PhotoManager.UIHandler {
    private final static String TAG = ProfileEditView.class.getSimpleName();

    @BindView(R.id.profile_avatar) RoundedImageView mAvatarImageView;
    @BindView(R.id.profile_username) EditText mUsernameField;

    // Data
    private ProfileEditContract.ActionListener mActionListener;

    /**
     * Set only once onCreateOptionsMenu has run and cleared in onDestroyView, so every use is
     * guarded by a null check.
     */
    private MenuItem mCompleteItem;

    /**
     * Null until a cropped photo arrives. While it is null, no avatar upload is requested.
     */
    private Uri mPhotoUri;

    /**
     * Both launchers are registered as field initializers because the Activity Result API requires
     * registration before the fragment starts. A null uri means the user closed the picker without
     * choosing an image.
     */
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            mPhotoManager.startCropImage(requireActivity(), uri);;
        }
    });

    private ActivityResultLauncher<Intent> cameraMedia = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // On success the camera has written the photo into the MediaStore entry at imgUri, so
            // that entry is what gets cropped.
            if (result.getResultCode() == Activity.RESULT_OK) {
                mPhotoManager.startCropImage(requireActivity(), imgUri);
            } else {
                // Any other result leaves the entry made by openCamera unused, so it is deleted
                // and the reference dropped.
                if (imgUri != null) {
                    requireContext().getContentResolver().delete(imgUri, null, null);
                }
                imgUri = null;
            }
        }
    });

    /**
     * The MediaStore entry the camera writes into. It is created in openCamera and read by the
     * cameraMedia callback.
     */
    private Uri imgUri = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is given the managers this fragment holds and is registered with
        // setApiCallingPresenter.
        mActionListener = new ProfileEditPresenter(mKonoUserManager, mErrorMessageManager, mProgressDialogManager);
        setApiCallingPresenter(mActionListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.profile_edit_layout, container, false);
        bindView(view);

        setHasOptionsMenu(true);
        mPhotoManager.registerUIHandler(this);
        if(getActivity() != null) {
            mNavigationManager.showToolbar(getActivity(), R.string.profile_title,true,false);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showAvatar(mActionListener.getUserAvatar());
        // The current nickname is shown as a hint, not as text, so the field starts empty, and an
        // empty field means the name is not changed.
        mUsernameField.setHint(mKonoUserManager.getUserInfo().nickname);

        mUsernameField.setFocusable(true);
        mUsernameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the complete item after every edit, so clearing the field disables it
                // again unless a photo is pending.
                refreshMenuItem();
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_complete_menu, menu);
        mCompleteItem = menu.findItem(R.id.complete);
        // Sets the initial enabled state and colour as soon as the item exists, because text
        // changes before this point found mCompleteItem null.
        refreshMenuItem();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (getActivity() != null) {
            switch(item.getItemId()) {
                case R.id.complete:
                    // Trimming turns a name made only of spaces into "", which the presenter
                    // treats as no name change.
                    mActionListener.updateProfile(getActivity(),mUsernameField.getText().toString().trim(), mPhotoUri);
                    return true;
                default:
                    break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit animation is applied only when the activity itself is closing, not on an
        // ordinary pause.
        if (getActivity() != null && getActivity().isFinishing()) {
            getActivity().overridePendingTransition(
                    R.anim.activity_no_animation,
                    R.anim.exit_to_right
            );
        }
    }

    @Override
    public void onDestroyView() {
        hideKeyboard();
        mCompleteItem = null;
        // Unregistering stops PhotoManager from calling back into a view that has been torn down.
        mPhotoManager.registerUIHandler(null);
        super.onDestroyView();
    }

    @OnClick(R.id.profile_avatar)
    void onClickProfileAvatar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (getActivity() != null) {
                mPhotoManager.requestPhoto(getActivity());
            }
        } else {
            // Clears any entry from an earlier attempt, so the camera callback never acts on a
            // stale Uri.
            imgUri = null;
            String[] popItems = new String[]{
                    getString(R.string.take_picture),
                    getString(R.string.from_album)
            };
            new KonoDialog.Builder(requireActivity())
                    .setAdapter(popItems, which -> {
                        // The value of which follows the order of popItems: 0 opens the camera, 1
                        // opens the gallery.
                        switch (which) {
                            case 0:{
                                checkCameraPermission();
                                break;
                            }
                            case 1:{
                                openGalleryPicker();
                                break;
                            }
                        }
                    }).show();
        }
    }

    public void checkCameraPermission() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA
        };
        // The camera opens only when the CAMERA permission is already held. Otherwise the request
        // goes through PhotoManager instead.
        if (mPhotoManager.checkPermissions(permissions)) {
            openCamera();
        } else {
            mPhotoManager.requestCameraPermissionWith(requireActivity());
        }
    }

    public void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "New Picture");
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera");
        // Inserts an empty image entry and passes its Uri as EXTRA_OUTPUT, so the camera saves the
        // full-size photo there instead of returning a thumbnail.
        imgUri = requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        cameraMedia.launch(cameraIntent);
    }

    public void openGalleryPicker() {
        // Restricts the system photo picker to images; videos are excluded.
        pickMedia.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                .build());
    }

    @Override
    public void onReceivePhoto(Uri uri) {
        // Storing the Uri first lets refreshMenuItem enable the complete item even when the name
        // field is empty.
        mPhotoUri = uri;
        showAvatar(uri);
        refreshMenuItem();
    }

    @Override
    public void onCancel() {
        if (getActivity() != null) {
            // Reports the cancelled photo with the same failure message the presenter uses.
            mErrorMessageManager.showCustomError(getActivity(), R.string.profile_update_fail);
        }
    }

    private void showAvatar(Uri uri) {
        ImageLoader.getInstance().loadImage(
                new ImageLoaderOptions.Builder()
                        .url(uri.toString())
                        .fit()
                        .imageView(mAvatarImageView)
                        .build()
        );
    }

    private void refreshMenuItem() {
        if (mCompleteItem != null) {
            // Uses the untrimmed length, so a field of spaces enables the item here even though
            // the submitted name is trimmed to "".
            boolean enabled = (mUsernameField.getText().toString().length() > 0) || (mPhotoUri != null);
            mCompleteItem.setEnabled(enabled);
            setMenuVisible(enabled);
        }
    }

    /**
     * Rewraps the title in a SpannableString with a colour span over its whole length, using one
     * colour when enabled and another when disabled.
     */
    private void setMenuVisible(boolean enabled){
        CharSequence title  = mCompleteItem.getTitle();
        SpannableString SpanTitle = new SpannableString(title);
        if(enabled){
            SpanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#222222")), 0, title.length(), 0);
        }else{
            SpanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#d4cfc1")), 0, title.length(), 0);
        }
        mCompleteItem.setTitle(SpanTitle);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Uses the name field's window token to close any keyboard that the field opened.
            inputMethodManager.hideSoftInputFromWindow(mUsernameField.getWindowToken(), 0);
        }
    }

}
