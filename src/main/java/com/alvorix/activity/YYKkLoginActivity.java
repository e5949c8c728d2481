/*
 * Shows the sign-in chooser: Google, Facebook, id and e-mail buttons, plus a privacy line whose
 * two phrases open legal pages in YYSWebViewActivity. onCreate builds the views and the
 * LoginHelper. It creates the Google and Facebook clients only after the privacy terms are
 * accepted, either already or through a dialog. Google results arrive in onActivityResult and
 * Facebook results in the registered callback; both become a ThridPartInfoDomain handed to
 * loginPresenter.loginThirdParty. This activity is the helper's LoginCallback: onLoginSuccess
 * sends a device report, and onLoginComplete picks the next screen and closes the login pages.
 */
package com.alvorix.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.alvorix.R;
import com.alvorix.Sheng;
import com.alvorix.domain.ThridPartInfoDomain;
import com.alvorix.domain.UserDomain;
import com.alvorix.evenbus.MessageEvent;
import com.alvorix.utils.DeviceInfoUtils;
import com.alvorix.utils.DialogUtils;
import com.alvorix.utils.LogUtils;
import com.alvorix.utils.NetworkUtils;
import com.alvorix.utils.AppConfig;
import com.alvorix.widget.ToastUtil;

import app.callback.DataCallback;
import app.callback.IndexListener;
import app.chatroom.LoginCallback;
import app.login.LoginHelper;

import api.DeviceReportService;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class YYKkLoginActivity extends YYSBaseActivity implements View.OnClickListener, LoginCallback {
    /**
     * Created in initViews with this activity as its LoginCallback and the phone-permission flag
     * as it stood then; every third-party login path ends in its loginThirdParty.
     */
    private LoginHelper loginPresenter;

    private FrameLayout googleLoginBtn;
    private FrameLayout facebookLoginBtn;
    private FrameLayout emailLoginBtn;
    private FrameLayout idLoginBtn;

    /**
     * Links startGoogleSignIn to the branch in onActivityResult that parses the Google result, so
     * both sides see the same value.
     */
    private final int googleSignInRequestCode = 1001;
    private GoogleSignInClient googleSignInClient;
    /**
     * Assigned only in initFacebookLogin, which may wait for the privacy dialog; onActivityResult
     * hands every result to it.
     */
    private CallbackManager callbackManager;
    /**
     * Assigned only when Facebook reports success before a current Profile exists; its
     * onCurrentProfileChanged then finishes the login once a non-null profile appears.
     */
    private ProfileTracker profileTracker;

    private TextView privacyText;

    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the READ_PHONE_STATE
     * request made in initViews.
     */
    private int permissionRequestCode = 1;  // Request code for phone state permission
    /**
     * Read by onLoginSuccess to decide whether requestLogin may read the MAC address and device
     * id; set from the check in initViews and turned true by a later grant.
     */
    private boolean phonePermissionGranted;


    // Initialize Google Sign-In client
    private void initGoogleSignIn() {
        // Asks for id, profile and e-mail; loginWithGoogle later reads the id, id token and
        // display name from the returned account.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    // Initialize Facebook login
    private void initFacebookLogin() {
        // Initialize Facebook callback manager
        callbackManager = CallbackManager.Factory.create();
        // These callbacks only fire if the same callbackManager receives the activity result,
        // which onActivityResult passes on.
        LoginManager.getInstance().registerCallback(
                callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The profile may still be null right after login; a present one is sent
                        // at once, otherwise a ProfileTracker waits for it and sends the same
                        // fields.
                        Profile profile = Profile.getCurrentProfile();
                        if (profile != null) {
                            ThridPartInfoDomain thridPartInfoDomain = new ThridPartInfoDomain();
                            thridPartInfoDomain.setNickName(profile.getName());
                            thridPartInfoDomain.setProfilePath("");
                            thridPartInfoDomain.setSex(2);
                            thridPartInfoDomain.setOpenId(profile.getId());
                            thridPartInfoDomain.setAccessToken(AccessToken.getCurrentAccessToken().getToken());
                            thridPartInfoDomain.setPlatformName("facebook");
                            loginPresenter.loginThirdParty(thridPartInfoDomain);
                        } else {
                            // 监听用户信息变化
                            profileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                                    if (currentProfile != null) {
                                        ThridPartInfoDomain thridPartInfoDomain = new ThridPartInfoDomain();
                                        thridPartInfoDomain.setNickName(currentProfile.getName());
                                        thridPartInfoDomain.setProfilePath("");
                                        thridPartInfoDomain.setSex(2);
                                        thridPartInfoDomain.setPlatformName("facebook");
                                        thridPartInfoDomain.setOpenId(currentProfile.getId());
                                        thridPartInfoDomain.setAccessToken(AccessToken.getCurrentAccessToken().getToken());
                                        loginPresenter.loginThirdParty(thridPartInfoDomain);
                                    }
                                }
                            };
                        }
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                    }
                }
        );
    }

    private void setClickListeners() {
        idLoginBtn.setOnClickListener(this);
        emailLoginBtn.setOnClickListener(this);
        googleLoginBtn.setOnClickListener(this);
        facebookLoginBtn.setOnClickListener(this);
    }

    private void initViews() {
        // Runs before LoginHelper is built because the helper takes the permission result in its
        // constructor; a grant that arrives later reaches the helper only through setSandbox in
        // onRequestPermissionsResult.
        phonePermissionGranted = checkAndRequestPermission(Manifest.permission.READ_PHONE_STATE, permissionRequestCode);

        loginPresenter = new LoginHelper(this, phonePermissionGranted);

        googleLoginBtn = (FrameLayout) findView(R.id.googleLoginbtn);
        facebookLoginBtn = (FrameLayout) findView(R.id.facebookLoginBtn);
        idLoginBtn = (FrameLayout) findView(R.id.id_login);
        emailLoginBtn = (FrameLayout) findView(R.id.email_login);

        privacyText = (TextView) findView(R.id.pricacy_text);
        // The view first shows the HTML-rendered string; setClickableSpans below replaces it with
        // the raw string and its two spans, and if that call fails the HTML version stays.
        privacyText.setText(Html.fromHtml(activity.getString(R.string.login_privacy)));
        // This local shadows the field: from here on privacyText is the raw string and
        // this.privacyText is the TextView.
        String privacyText = activity.getString(R.string.login_privacy);

        if (AppConfig.isQuanquanSwitchState()) {
            facebookLoginBtn.setVisibility(View.VISIBLE);
        } else {
            facebookLoginBtn.setVisibility(View.VISIBLE);
        }

        int termsStartIndex = 0;
        int termsEndIndex = 0;
        int privacyPolicyStartIndex = 0;
        int privacyPolicyEndIndex = 0;

        // When getSdkLogLevel returns 1 the English labels are searched, otherwise the Chinese
        // ones. Each end index is the start plus a length. If a label is absent, indexOf gives -1,
        // and setSpan then throws inside setClickableSpans, where the exception is caught.
        if (Sheng.getInstance().getSdkLogLevel() == 1) {
            termsStartIndex = privacyText.indexOf("Terms");
            termsEndIndex = termsStartIndex + 17;
            privacyPolicyStartIndex = privacyText.indexOf("Privacy");
            privacyPolicyEndIndex = privacyPolicyStartIndex + "Privacy Policy".length();
        } else {
            termsStartIndex = privacyText.indexOf("服務條款");
            termsEndIndex = termsStartIndex + "服務條款".length();
            privacyPolicyStartIndex = privacyText.indexOf("隱私政策");
            privacyPolicyEndIndex = privacyPolicyStartIndex + "隱私政策".length();
        }
        setClickableSpans(this.privacyText, privacyText, termsStartIndex,
                termsEndIndex, privacyPolicyStartIndex,
                privacyPolicyEndIndex, activity.getResources().getColor(R.color.red2), new IndexListener() {
                    @Override
                    public void onIndexChanged(int index) {
                        // Index 1 comes from the terms span and opens the terms page; any other
                        // index opens the privacy-policy page. The address travels in the
                        // weburltag extra.
                        Intent intent = new Intent(YYKkLoginActivity.this.activity, YYSWebViewActivity.class);
                        if (index == 1) {
                            intent.putExtra("weburltag", "http://legal.example/terms_of_service.html");
                        } else {
                            intent.putExtra("weburltag", "http://legal.example/privacy_policy.html");
                        }
                        YYKkLoginActivity.this.activity.startActivity(intent);
                    }
                });

        this.privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Customize which buttons should be visible based on the app version
        String version = "V1.32.10320.970000".substring(12, 18);
        if ("500001".equals(version)) {
            googleLoginBtn.setVisibility(View.VISIBLE);
        } else {
            googleLoginBtn.setVisibility(View.VISIBLE);
        }
        // Runs after the AppConfig check above, so the Facebook button ends up hidden whichever
        // branch ran.
        facebookLoginBtn.setVisibility(View.GONE);
    }

    private void startGoogleSignIn() {
        // googleSignInClient is created in initGoogleSignIn; the chosen account comes back to
        // onActivityResult under googleSignInRequestCode.
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, googleSignInRequestCode);
    }

    private void handleGoogleSignInTask(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException when sign-in fails or is cancelled; then only a debug
            // line is logged and no login starts.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            loginWithGoogle(account);
        } catch (ApiException e) {
            LogUtils.debug("dev_user", "aaaaaa");
        }
    }

    /**
     * Static, so it needs no activity instance. The indices are character offsets into fullText,
     * and each span covers start up to end. Any exception, such as an index of -1, is caught and
     * printed, and the TextView keeps its earlier text.
     */
    public static void setClickableSpans(TextView textView, String fullText, int termsStartIndex, int termsEndIndex,
                                         int privacyPolicyStartIndex, int privacyPolicyEndIndex,
                                         int color, final IndexListener listener) {
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(fullText);

            // Clickable span for "条款"
            ClickableSpan termsSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Set color for "条款"
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onIndexChanged(1); // 1 for "条款"
                    }
                }
            };


            // SPAN_EXCLUSIVE_INCLUSIVE would pull text inserted at the end index into the span;
            // the builder is not edited afterwards, so only the ranges matter.
            spannableStringBuilder.setSpan(termsSpan, termsStartIndex, termsEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            // Clickable span for "政策"
            ClickableSpan privacyPolicySpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Set color for "政策"
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onIndexChanged(2); // 2 for "政策"
                    }
                }
            };

            spannableStringBuilder.setSpan(privacyPolicySpan, privacyPolicyStartIndex, privacyPolicyEndIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


            textView.setText(spannableStringBuilder);
            // Without LinkMovementMethod the TextView does not route taps to ClickableSpans, so
            // neither link would react; the transparent highlight hides the tap flash.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setHighlightColor(Sheng.getInstance().getResources().getColor(android.R.color.transparent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initThirdPartyLogin() {

        // On first run the dialog's confirm creates both clients and then records acceptance, so
        // later launches skip the dialog. Exceptions there are swallowed; if initialisation throws
        // first, acceptance is not recorded and the dialog returns next time.
        if (!AppConfig.isPrivacyTerms()) {
            DialogUtils.showPrivacyDialog(activity, new DialogUtils.SingleActionListener() {
                @Override
                public void onConfirm() {
                    try {
                        initGoogleSignIn();
                        initFacebookLogin();
                        AppConfig.setPrivacyTerms(true);
                    } catch (Exception e) {

                    }
                }
            });
        } else {
            initGoogleSignIn();
            initFacebookLogin();
        }

    }

    private void loginWithGoogle(@Nullable GoogleSignInAccount account) {
        String openID;
        String accessToken;
        String nickname;
        Uri avatarUrl;
        // A null account stops here. Otherwise the id, id token and display name go into a domain
        // marked google, which is saved in AppConfig and then sent to the login helper.
        if (account == null) {
            return;
        }
        ThridPartInfoDomain thridPartInfoDomain = new ThridPartInfoDomain();
        openID = account.getId();
        accessToken = account.getIdToken();
        nickname = account.getDisplayName();
        avatarUrl = account.getPhotoUrl();

        thridPartInfoDomain.setOpenId(openID);
        thridPartInfoDomain.setAccessToken(accessToken);
        thridPartInfoDomain.setNickName(nickname);
        thridPartInfoDomain.setProfilePath("");
        thridPartInfoDomain.setSex(2);
        thridPartInfoDomain.setPlatformName("google");
        AppConfig.setGoogleDomain(thridPartInfoDomain);

        loginPresenter.loginThirdParty(thridPartInfoDomain);
    }

    @Override
    public void onLoginStart() {

    }

    @Override
    public void onLoginSuccess(UserDomain domain, int loginMethod) {
        // The MAC address and device id are read only when phone permission is granted.
        requestLogin(domain.getLoginKey(), phonePermissionGranted);
    }

    /**
     * The MAC address is an empty string and the device id the literal "imei" unless phone
     * permission was granted. The report's outcome is ignored because both callbacks are empty.
     */
    private void requestLogin(String account, boolean phonePermission) {
        String macAddress = phonePermission ? DeviceInfoUtils.getLocalMacAddress() : "";
        int networkType = DeviceInfoUtils.getNetworkType(this);

        String imei = phonePermission ? DeviceInfoUtils.getMIMEI() : "imei";
        // The same version literal is shown on the about screen by YYSAboutUsActivity.
        DeviceReportService.getInstance().createRoom(account, "登入页面", macAddress, 1, "V1.32.10320.970000", "", networkType, "", imei, 0.0, 0.0, new DataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void onLoginComplete(LoginInfo loginInfo, UserDomain domain, int loginMethod) {
        // The toast is hidden only while the activity is not finishing; every failure callback
        // below uses the same guard.
        if (!isFinishing()) {
            DialogUtils.hideToast();
        }

        AppConfig.setLoginMethod(loginMethod);

        MessageEvent messageEvent = new MessageEvent(1005);
        EventBus.getDefault().post(messageEvent);

        Sheng.getInstance().activeCount = domain.getNewUserMobileEmpty();
        Intent intent = new Intent();
        // Any infoComplete value other than 1 opens KKRegisterPersonInfoActivity with activeCount
        // in the newUserMobileEmpty extra; only 1 opens YYSMainTabNewActivity.
        if (domain.getInfoComplete() != 1) {

            intent.setClass(this, KKRegisterPersonInfoActivity.class);
            intent.putExtra("newUserMobileEmpty", Sheng.getInstance().activeCount);

        } else {

            intent.setClass(this, YYSMainTabNewActivity.class);

        }
        // The next screen starts before the login pages close, so the user leaves the chooser and
        // the id and e-mail screens in one step.
        this.startActivity(intent);
        finishLoginPages();
        finish();
    }

    /**
     * Finishes every open login screen: the sign-in chooser, including earlier copies of it, and
     * the e-mail and id login pages opened from it.
     */
    private void finishLoginPages() {
        Sheng.getInstance().finishActivitiesByName(YYKkLoginActivity.class.getSimpleName());
        Sheng.getInstance().finishActivitiesByName(KKEmailLoginActivity.class.getSimpleName());
        Sheng.getInstance().finishActivitiesByName(KKPhoneLoginActivity.class.getSimpleName());
    }

    @Override
    public void onLoginCancel() {
        DialogUtils.showToastLong(activity, "Loading...");
    }

    @Override
    public void onLoginFailure(Exception e) {
        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
    }

    @Override
    public void onErrorCode(int code) {
        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
    }

    @Override
    public void onError2(Exception e) {
        if (!isFinishing()) {
            DialogUtils.hideToast();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook CallbackManager first; then only the Google request
        // code is parsed as a sign-in result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == googleSignInRequestCode) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleGoogleSignInTask(task);
        }
    }

    @Override
    public void onClick(View v) {
        // Google and Facebook start SDK flows whose results return through onActivityResult. Id
        // and e-mail open their own login screens, and finishLoginPages closes those after a
        // successful login.
        switch (v.getId()) {
            case R.id.googleLoginbtn:
                startGoogleSignIn();
                break;
            case R.id.facebookLoginBtn:
                // Only public_profile is requested, and the Facebook callback reads just the name
                // and id from the Profile.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
                break;
            case R.id.id_login:
                Intent intent = new Intent(this, KKPhoneLoginActivity.class);
                startActivity(intent);
                break;
            case R.id.email_login:
                Intent emailIntent = new Intent(this, KKEmailLoginActivity.class);
                startActivity(emailIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before setClickListeners because it assigns the buttons;
        // initThirdPartyLogin comes last and may wait on the privacy dialog.
        setContentView(R.layout.kk_login_layout);
        initViews();
        setClickListeners();
        ImmersionBar.with(activity)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.transparent).statusBarDarkFont(false)
                .init();

        initThirdPartyLogin();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant sets phonePermissionGranted, so the next requestLogin reads device identifiers,
        // and calls setSandbox(true) on the helper; a denial leaves the flag as initViews set it.
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                phonePermissionGranted = true;
                if (loginPresenter != null) {
                    loginPresenter.setSandbox(true);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back with a VPN still active shows the message again;
        // login itself is not blocked.
        if (NetworkUtils.isVpnNetworkActive(this) || NetworkUtils.isVpnRouteActive()) {
            ToastUtil.showUnique("please close vpn connected");
        }
    }
}
