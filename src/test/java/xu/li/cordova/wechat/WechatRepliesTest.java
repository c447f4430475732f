/*
 * Tests of the Wechat Cordova plugin's round trip through the real WeChat SDK. Setup clears the
 * plugin's static state and installs a WeChat package whose signature is the certificate embedded
 * in the SDK's class file. request sends a call through plugin.execute, checks that it stays
 * pending, and checks that it started an activity in WeChat's package. reply builds WeChat's
 * answer with the SDK's MMessageActV2.send and starts the entry activity, which settles the
 * pending call. The answer field records each result sent to the test's CallbackContext.
 */
package xu.li.cordova.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.lansazo.mas.fan.MainActivity;
import com.lansazo.mas.fan.MainActivityTest;
import com.lansazo.mas.fan.wxapi.WXEntryActivity;
import com.lansazo.mas.fan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The WeChat app is not rebuilt: here its package stands in for it, and its replies are sent by the SDK's own code. */
@RunWith(RobolectricTestRunner.class)
public class WechatRepliesTest {
    /**
     * This field is first set to NO_RESULT by execute, then overwritten when the entry activity
     * answers the saved call.
     */
    private PluginResult answer;
    private MainActivity activity;
    private Wechat plugin;

    @Before
    public void installWeChatAndStartTheApp() throws Exception {
        // The plugin keeps its API and pending call in static fields, which outlive an earlier test's activity.
        Wechat.wxAPI = null;
        Wechat.currentCallbackContext = null;
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        // The certificate is given as hex text, the form the Signature(String) constructor takes.
        weChat.signatures = new Signature[] {new Signature(signatureTheSdkChecks())};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // This sets the pay entry class name in WeChat's application metadata, alongside the
        // package that the payment request targets.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        // Taken from Cordova's PluginManager by its service name, so this is the same instance
        // that the page's calls reach.
        plugin = (Wechat) MainActivityTest.webView(activity).getCordovaWebView().getPluginManager().getPlugin("Wechat");
    }

    /** The certificate that the SDK accepts, read from the SDK's own class file. */
    private static String signatureTheSdkChecks() throws Exception {
        byte[] code = IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes();
        // ISO_8859_1 maps each byte to one char, so the hex text inside the class file survives as
        // it is. The match is the first run of "3082" followed by 500 or more hex digits.
        Matcher certificate = Pattern.compile("3082[0-9a-f]{500,}").matcher(new String(code, StandardCharsets.ISO_8859_1));
        // The test fails here if the SDK class holds no such run.
        assertTrue(certificate.find());
        return certificate.group();
    }

    /** Sends the request as the page would, and checks that it went to WeChat. */
    private void request(String action, String args) throws Exception {
        // This context has no web view; it only records what the plugin sends.
        plugin.execute(action, new CordovaArgs(new JSONArray(args)), new CallbackContext("wechat", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                answer = result;
            }
        });
        // NO_RESULT means the plugin kept the call open for WeChat's reply.
        assertEquals(PluginResult.Status.NO_RESULT.ordinal(), answer.getStatus());
        // Reading the started intent also consumes it, so the next read sees only what the reply
        // starts.
        assertEquals(ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME, shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    /** WeChat's reply, built by the SDK's sending code, opens the entry activity as WeChat would. */
    private Activity reply(BaseResp resp, Class<? extends Activity> entry) {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        // The response writes its fields into the bundle, and the entry activity reads them back.
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(activity, args));
        // The intent that send started is the one the entry activity is built with, so it handles
        // the reply during setup.
        return Robolectric.buildActivity(entry, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @Test
    public void loginReplyAnswersThePendingCallWithTheCodeOrTheCancel() throws Exception {
        request("sendAuthRequest", "[\"snsapi_userinfo\",\"state1\"]");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code1";
        resp.state = "state1";
        assertTrue(reply(resp, WXEntryActivity.class).isFinishing());
        assertEquals(PluginResult.Status.OK.ordinal(), answer.getStatus());
        JSONObject login = new JSONObject(answer.getMessage());
        assertEquals("code1", login.getString("code"));
        assertEquals("state1", login.getString("state"));

        // The same response is reused with its errCode set to a cancel. The pending call then gets
        // ERROR with the plugin's cancel message instead of the code.
        request("sendAuthRequest", "[\"snsapi_userinfo\",\"state2\"]");
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        reply(resp, WXEntryActivity.class);
        assertEquals(PluginResult.Status.ERROR.ordinal(), answer.getStatus());
        assertEquals(Wechat.ERROR_WECHAT_RESPONSE_USER_CANCEL, answer.getStrMessage());
    }

    @Test
    public void paymentReplyAnswersThePendingPayment() throws Exception {
        request("sendPaymentRequest", "[{\"partnerid\":\"p1\",\"prepayid\":\"pp1\",\"noncestr\":\"n1\",\"timestamp\":\"1\",\"sign\":\"s1\"}]");
        // A fresh PayResp keeps errCode 0, the SDK's success code, so the payment call is answered
        // OK.
        assertTrue(reply(new PayResp(), WXPayEntryActivity.class).isFinishing());
        assertEquals(PluginResult.Status.OK.ordinal(), answer.getStatus());
    }

    @Test
    public void replyWithNoPendingCallOpensTheApp() {
        // The setup cleared the pending call, so the reply has no call to answer. Instead, the
        // entry activity starts an intent aimed at this app's package.
        reply(new SendAuth.Resp(), WXEntryActivity.class);
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getPackage());
    }
}
