/*
 * Shows a full-screen, swipeable gallery of the images passed in the launching intent. The "imgs"
 * extra is the list, "uri" is the image to start on and "local" picks the loading mode. initViews
 * must run before setupViewPager, because setupViewPager builds one page per image from those
 * extras. A ViewPager with many virtual pages reuses those pages by taking the position modulo the
 * image count, so scrolling wraps around. Each image is loaded when its page is selected. The save
 * button first asks for storage permission, then writes the displayed bitmap to a "sheng" folder
 * on external storage.
 */
package com.alvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.GlideException;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alvorix.R;
import com.alvorix.gesture.GestureImageView;
import com.alvorix.progress.CircleProgressView;
import com.alvorix.progress.ProgressCallback;
import com.alvorix.service.cos.YYSCOSClient;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.ImageLoader;
import com.alvorix.utils.MyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permission.Permission;

public class YYSImageDetailActivity extends YYSBaseActivity implements View.OnClickListener {

    private ImageButton backButton;
    private View statusBarView;
    private ImageButton prevButton;
    private ImageButton nextButton;
    private ImageButton saveButton;
    private TextView pageIndexText;
    private ViewPager viewPager;

    /**
     * Image currently shown; it starts as the intent's "uri" extra and is updated on every page
     * change and every prev/next click.
     */
    private String imageUri = null;
    private ArrayList<String> imageUrls = new ArrayList<String>();
    /**
     * These three lists run in parallel, one entry per image index 0..imageCount-1: the inflated
     * page, its gesture image view and its progress spinner.
     */
    private List<View> pageViews = new ArrayList<>();
    private List<GestureImageView> imageViews = new ArrayList<>();
    private List<CircleProgressView> progressViews = new ArrayList<>();

    /**
     * Adapter page count: 100000 when there are more than three images, otherwise exactly
     * imageCount, in which case there is no wraparound by swiping.
     */
    private int pageCount = 0;
    /**
     * Virtual pager position; the image index is always currentPosition % imageCount, and -1 means
     * no position has been chosen yet.
     */
    private int currentPosition = -1;
    private int imageCount = 0;
    /**
     * From the "local" extra: 0 loads a resized remote image with progress, and any other value
     * loads imageUri directly.
     */
    private int isLocal = 0;

    private float scale = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .init();

        initViews();
        setupViewPager();

        // Sizes the spacer view to the status bar height so the content sits below the transparent
        // status bar set up above.
        statusBarView.setVisibility(View.VISIBLE);
        statusBarView.getLayoutParams().height = MyUtils.getStatusBarHeight(context);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageUrls != null) {
            imageUrls.clear();
        }

        pageViews.clear();

        // Detaches the down-gesture listeners so the image views no longer call onBackPressed on
        // this finished activity.
        for (GestureImageView imageView : imageViews){
            imageView.setOnDownFinishListener(null);
        }

        imageViews.clear();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void setupViewPager() {

        if (imageUrls != null) {
            imageCount = imageUrls.size();
        }
        if (imageCount <= 0) {
            return;
        }

        // Many virtual pages allow endless scrolling in both directions
        pageCount = imageCount > 3 ? 100000 : imageCount;

        // Starts near the middle, aligned to a multiple of imageCount, then adds the start image's
        // index so that modulo gives that image. Example with 5 images: 50000 - 50000 % 5 = 50000,
        // and index 2 gives 50002, which is 2 modulo 5. With three or fewer images the base is 0,
        // so an unmatched URI (-1) makes the position negative and setup stops before any adapter
        // is set.
        currentPosition = pageCount / 2 - (pageCount / 2) % imageCount + findImageIndex(imageUri);
        if (currentPosition < 0) {
            return;
        }
        // Label is 1-based, e.g. position 50002 with 5 images shows "3/5".
        pageIndexText.setText((currentPosition % imageCount + 1) + "/" + imageCount);

        // Only imageCount real pages exist; the adapter reuses them at every virtual position with
        // the same remainder.
        for (int i = 0; i < imageCount; i++) {
            View view = View.inflate(this, R.layout.layout_photo_gallery_item, null);
            GestureImageView giv = (GestureImageView) view.findViewById(R.id.giv_image);
            giv.initView();

            CircleProgressView progressView = (CircleProgressView)view.findViewById(R.id.progressView);
            progressView.setVisibility(View.VISIBLE);

            pageViews.add(view);
            imageViews.add(giv);
            progressViews.add(progressView);

            // A completed downward gesture on the image closes the gallery.
            giv.setOnDownFinishListener(new GestureImageView.OnDownFinishListener() {
                @Override
                public void onDownFinish() {
                    onBackPressed();
                }
            });
        }

        viewPager.setAdapter(new ViewPagerAdapter(pageViews));
        viewPager.setOnPageChangeListener(new OnPageChangeListener());
        viewPager.setCurrentItem(currentPosition);

        // Only the starting image is loaded here; others load in onPageSelected as they are
        // reached.
        if (!TextUtils.isEmpty(imageUri)) {
            int index = currentPosition % imageCount;
            if (index >= 0 && index < imageCount && imageViews != null) {
                if (isLocal == 0){
                    // Remote images are requested through a path that YYSCOSClient derives from
                    // the URI with 720 by 720 bounds, and the spinner stays visible until the
                    // callback reports completion.
                    String imagePath = YYSCOSClient.pullSizeImagePathEqualRatio(context, imageUri, 720, 720);
                    ImageLoader.getInstance().loadWithProgress(this, imagePath,
                            R.drawable.default_head_square_imag, imageViews.get(index), new ProgressCallback() {
                                @Override
                                public void onProgress(int progress, boolean isCompleted, GlideException e) {
                                    if (progressViews.get(index) != null) {
                                        progressViews.get(index).setProgress(progress);
                                        progressViews.get(index).setVisibility(isCompleted ? View.GONE : View.VISIBLE);
                                    }
                                }
                            });
                } else {
                    ImageLoader.getInstance().loadPlaceholderImage(this,
                            imageUri, R.drawable.default_head_square_imag, imageViews.get(index));
                    // Local loads give no progress, so the spinner is hidden at once.
                    progressViews.get(currentPosition % imageCount).setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG named by the current time, then broadcasts a media
     * scan so gallery apps index the file. It throws IOException when the folder cannot be created
     * or the file cannot be opened. Two saves within the same second share one name, and the
     * second overwrites the first.
     */
    private void saveBitmap(Bitmap bitmap) throws IOException {
        String sdCard_path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File path = new File(sdCard_path + "/sheng/");
        if (!path.exists()){
            path.mkdirs();
        }
        // The mkdirs result is not checked, so the folder is checked again here and a failure
        // becomes an IOException.
        if (!path.exists() || !path.isDirectory()) {
            throw new IOException("Cannot create folder " + path.getAbsolutePath());
        }

        // 以当前时间简单命名
        Date now = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String dateStr = format.format(now);
        String shotName = "IMG_" + dateStr + ".jpg";
        String fileName = sdCard_path + "/sheng/" + shotName;
        File file = new File(fileName);

        // The return value is ignored; opening the stream below creates or truncates the file
        // either way.
        file.createNewFile();

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }

        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);


        // A failed scan broadcast is only logged, and the finally block still flushes and closes
        // the stream.
        try {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            out.flush();
            out.close();
        }

    }

    private void initViews() {
        // Reads the extras; getStringArrayListExtra gives null when "imgs" is absent, which
        // setupViewPager and findImageIndex check for.
        imageUri = getIntent().getStringExtra("uri");
        imageUrls = getIntent().getStringArrayListExtra("imgs");
        isLocal = getIntent().getIntExtra("local", 0);

        statusBarView = findView(R.id.v_status_bar);

        backButton = (ImageButton) findViewById(R.id.ibt_back);
        pageIndexText = (TextView) findViewById(R.id.tv_name);
        prevButton = (ImageButton) findViewById(R.id.ibt_pre);
        nextButton = (ImageButton) findViewById(R.id.ibt_next);
        saveButton = (ImageButton) findViewById(R.id.ibt_save);
        viewPager = (ViewPager) findViewById(R.id.vp);

        backButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // The back button is hidden, so the gallery closes through system back or the down
        // gesture.
        backButton.setVisibility(View.GONE);

    }

    public class OnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        /**
         * Maps the virtual position to an image index and reloads that image on every selection,
         * choosing the remote or local path in the same way as setupViewPager, then updates the
         * label.
         */
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;

            imageUri = imageUrls.get(currentPosition % imageCount);
            if (!TextUtils.isEmpty(imageUri)) {
                int index = currentPosition % imageCount;
                if (index >= 0 && index < imageCount && imageViews != null) {
                    if (isLocal == 0){
                        String imagePath = YYSCOSClient.pullSizeImagePathEqualRatio(context, imageUri, 720, 720);
                        ImageLoader.getInstance().loadWithProgress(YYSImageDetailActivity.this, imagePath,
                                R.drawable.default_head_square_imag, imageViews.get(index), new ProgressCallback() {
                                    @Override
                                    public void onProgress(int progress, boolean isCompleted, GlideException e) {
                                        if (progressViews.get(index) != null) {
                                            progressViews.get(index).setProgress(progress);
                                            progressViews.get(index).setVisibility(isCompleted ? View.GONE : View.VISIBLE);
                                        }
                                    }
                                });
                    } else {
                        ImageLoader.getInstance().loadPlaceholderImage(context,
                                imageUri, R.drawable.default_head_square_imag, imageViews.get(index));
                        progressViews.get(currentPosition % imageCount).setVisibility(View.GONE);
                    }
                }
            }

            pageIndexText.setText((currentPosition % imageCount + 1) + "/" + imageCount);

        }
    }

    /**
     * Serves the shared page views at virtual positions by taking each position modulo imageCount,
     * and reports pageCount as its size. Because instantiateItem returns the view itself as the
     * page key, isViewFromObject is a plain identity check.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public ViewPagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object arg2) {
            container.removeView(pageViews.get(position % imageCount));
        }

        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position % imageCount), 0);
            return pageViews.get(position % imageCount);
        }
    }

    /**
     * Finds the index of imageUri in imageUrls by string equality, bounded by imageCount, so
     * imageCount must already be set. It returns -1 for a null list or no match, and 0 for an
     * empty URI so the gallery opens on the first image.
     */
    public int findImageIndex(String imageUri) {
        if (imageUrls == null) {
            return -1;
        }
        if (TextUtils.isEmpty(imageUri)) {
            return 0;
        }
        int size = imageCount;
        for (int i = 0; i < size; i++) {
            if (imageUrls.get(i) != null) {
                if (imageUri.equals(imageUrls.get(i).toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                onBackPressed();
                break;
            // Steps back and wraps from -1 to the last page. Example with 3 images: position 0
            // goes to 2 and shows "3/3". Lists of one image or none are ignored.
            case R.id.ibt_pre:
                if (imageCount <= 1) {
                    return;
                }
                currentPosition--;
                if (currentPosition <= -1) {
                    currentPosition = pageCount - 1;
                }
                imageUri = imageUrls.get(currentPosition % imageCount);
                viewPager.setCurrentItem(currentPosition);
                pageIndexText.setText((currentPosition % imageCount + 1) + "/" + imageCount);
                break;
            case R.id.ibt_next:
                if (imageCount <= 1) {
                    return;
                }
                // Steps forward and wraps from pageCount back to 0.
                currentPosition++;
                if (currentPosition >= pageCount) {
                    currentPosition = 0;
                }
                imageUri = imageUrls.get(currentPosition % imageCount);
                viewPager.setCurrentItem(currentPosition);
                pageIndexText.setText((currentPosition % imageCount + 1) + "/" + imageCount);
                break;
            case R.id.ibt_save:

                // Permission is requested on each click, and each result is handled in
                // handleSavePermission.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    handleSavePermission(permission);
                });

                break;
        }

    }

    /**
     * Saves whatever drawable the current image view holds, which for remote images is the resized
     * copy that was loaded. It works only for a non-null BitmapDrawable and shows a failure toast
     * otherwise. A denial that allows a rationale shows a short toast, and any other denial opens
     * a dialog.
     */
    private void handleSavePermission(Permission permission) throws Exception{
        if (permission.granted){
            if (imageViews.isEmpty()) {
                showToast(getString(R.string.SaveFailed));
                return;
            }
            Drawable d = imageViews.get(currentPosition % imageCount).getDrawable();
            if (d != null && d instanceof BitmapDrawable){
                BitmapDrawable bd = (BitmapDrawable)d;
                Bitmap bitmapRaw = bd.getBitmap();

                if (bitmapRaw == null){
                    showToast(getString(R.string.SaveFailed));
                    return;
                }
                try {
                    saveBitmap(bitmapRaw);
                } catch (IOException e) {
                    // A write failure is only logged, and no toast is shown.
                    e.printStackTrace();
                    return;
                }

                showToast("成功保存到sheng文件夹");

            }else {
                showToast(getString(R.string.SaveFailed));
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            Toast.makeText(context, getString(R.string.ThisFeatureRequiresPermissions), Toast.LENGTH_SHORT).show();
        } else {
            DialogUtils.showEmptyDialog(YYSImageDetailActivity.this,
                    getString(R.string.ThisFeatureToStorage));
        }
    }

}
