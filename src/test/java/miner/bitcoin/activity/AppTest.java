/*
 * Robolectric tests that drive the app's screens end to end against one real ForegroundService
 * instance. Each test launches an activity, clicks views, and hands started intents either to the
 * next activity or to the service. It then advances the main looper to run posted work and mining
 * ticks. Helpers read the screen by walking visible TextViews, and connectivity is faked by
 * swapping the active network and broadcasting the change. Mining, premium, privacy, sharing,
 * offers, network-loss and payout flows are all checked through their visible text.
 */
package miner.bitcoin.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.service.ForegroundService;
import miner.bitcoin.utils.NetUtils;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

/** Plays the host: binds the real service and delivers what the app starts. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Created anew for each test, because JUnit builds a fresh instance per test method.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Built directly rather than started, so tests deliver start and stop intents by calling
     * onStartCommand themselves.
     */
    private final ForegroundService service = Robolectric.setupService(ForegroundService.class);
    /**
     * The default active network, saved so setOnline can restore it after simulating loss.
     */
    private final NetworkInfo network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();

    @Before
    public void bindService() {
        // Bind requests from the app receive this service's binder, so activities query the same
        // instance the tests start.
        shadowOf(app).setComponentNameAndServiceForBindService(null, service.onBind(null));
    }

    @After
    public void letDebouncedClicksThrough() {
        // Flushes posted work, including the debouncing listener's re-enable, so the next test's
        // first click is not dropped.
        idle(0);
    }

    private MainActivity launchMain() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Runs posted work, such as PromoManager.attach's load, before tests read the list.
        idle(0);
        shadowOf(app).clearStartedServices(); // the binding, not a start
        return main;
    }

    private void setOnline(boolean online) {
        // null means no active network, which NetUtils.isOnline treats as offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online ? network : null);
        // The broadcast reaches registered NetworkStateReceivers, and the idle lets the UI updates
        // they post run.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> type) {
        // Takes and removes the next started intent, so each call consumes one navigation.
        // Checking the class first gives a clear failure when navigation went elsewhere.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup drives create, start and resume, so the screen is laid out before use.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private <T extends Activity> ActivityController<T> fromMainCard(int button, Class<T> type) {
        MainActivity main = launchMain();
        // Child 0 of the main list is the plan card, following MainAdapter's item order.
        main.rvItems.getChildAt(0).findViewById(button).performClick();
        return open(main, type);
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within the given time while advancing the clock; for example,
        // idle(3500) with a one-second tick delivers three ticks.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String screen(View view) {
        // Collects visible TextView text depth-first, each piece prefixed by a space: a title "A"
        // followed by a body "B" gives " A B".
        String shown = view instanceof TextView && view.isShown() ? " " + text(view) : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            shown += screen(((ViewGroup) view).getChildAt(i));
        }
        return shown;
    }

    private <T extends Activity> T launch(Class<T> expected) {
        // Goes through the splash screen so routing by the onboarding flag is exercised, then
        // prints the visible text for inspection.
        T screen = open(Robolectric.setupActivity(SplashActivity.class), expected).get();
        idle(0);
        System.out.println(expected.getSimpleName() + ":" + screen(screen.getWindow().getDecorView()));
        return screen;
    }

    @Test
    public void startsFromLauncher() {
        AuthActivity auth = launch(AuthActivity.class);
        // The first child of the container is taken as the page whose text is checked.
        View page = auth.fragment_container.getChildAt(0);
        for (String title : new String[] {"Start mining", "Mine faster", "Get paid"}) {
            // Each title must begin the visible text of the current page before the swipe to the
            // next one.
            assertTrue(screen(page).startsWith(" " + title));
            // A DOWN at x=300 followed by an UP at x=10 forms a leftward swipe, expected to
            // advance one page; after the third page it should lead to MainActivity.
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
            page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
        }
        // Consumes the move to MainActivity from onboarding; the second launch then checks that
        // the splash goes straight to MainActivity.
        open(auth, MainActivity.class);
        launch(MainActivity.class);
    }

    private void toggleMining(MainActivity main, long millis) {
        // The click only requests a start or stop; the started service intent is then delivered to
        // the service by hand.
        main.ivStartStop.performClick();
        service.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        idle(millis);
    }

    @Test
    public void miningGrowsBalanceUntilStopped() {
        MainActivity main = launchMain();
        toggleMining(main, 3500);
        // 3500 ms gives three ticks of 0.000001 each, shown as 0.000003.
        assertEquals("Miner is running 0.000003 ETH", text(main.tvMiningLeftTime) + " " + text(main.tvBalance));
        assertEquals(R.drawable.baseline_pause_white_36, shadowOf(main.ivStartStop.getDrawable()).getCreatedFromResId());
        // Stopping removes the pending tick, so the further 3500 ms adds nothing and the balance
        // stays at 0.000003.
        toggleMining(main, 3500);
        assertEquals("Miner is stopped 0.000003 ETH", text(main.tvMiningLeftTime) + " " + text(main.tvBalance));
    }

    @Test
    public void promoCardOpensItsStorePage() {
        MainActivity main = launchMain();
        // Child 1 is the first promo row; its click should open a store URI for that promo's id.
        main.rvItems.getChildAt(1).performClick();
        assertEquals("market://details?id=org.example.wallet", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * Clicks a dialog button, then idles so any work the handler posts has run.
     */
    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void premiumPromptLeadsToPlanThatMinesFaster() {
        MainActivity main = launchMain();
        // The first dialog shown is expected to be the premium prompt, whose positive button calls
        // onPlansClicked.
        click(ShadowDialog.getShownDialogs().get(0), AlertDialog.BUTTON_POSITIVE);
        // Only peeked, so open below can still consume the same intent; it is kept to route
        // PlanActivity's result back.
        Intent plans = shadowOf(main).peekNextStartedActivityForResult().intent;
        Activity plan = open(main, PlanActivity.class).get();
        plan.findViewById(R.id.btnActivate).performClick();
        // Hands PlanActivity's result code back to main for the intent that started it.
        shadowOf(main).receiveResult(plans, shadowOf(plan).getResultCode(), null);
        idle(0);
        assertEquals("Plan: premium", text(main.rvItems.getChildAt(0).findViewById(R.id.tvPlan)));
        // The premium rate is 0.000005 per second, and 1500 ms gives one tick, so the balance
        // reads 0.000005.
        toggleMining(main, 1500);
        assertEquals("0.000005 ETH", text(main.tvBalance));
    }

    @Test
    public void privacyDialogOpensPolicyAndStaysAwayOnceAgreed() {
        // A fresh controller rather than launchMain, so the test can drive pause and resume
        // itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Neutral opens the policy link and closes the dialog without agreement.
        click(ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertEquals("https://example.com/privacy", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // privacyAgreed is still false, so pause and resume should show the dialog again.
        controller.pause().resume();
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy, AlertDialog.BUTTON_POSITIVE);
        controller.pause().resume();
        // After agreeing, resume shows no new dialog, so the latest dialog is still the one just
        // answered.
        assertEquals(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareSendsStoreLinkAndSettingsLeadToFaq() {
        MainActivity main = launchMain();
        main.findViewById(R.id.btnShare).performClick();
        // Share uses a chooser, so the send intent sits inside EXTRA_INTENT.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The package name here is miner.bitcoin, which gives this store link.
        assertEquals("https://play.google.com/store/apps/details?id=miner.bitcoin", send.getStringExtra(Intent.EXTRA_TEXT));
        // Clears the debounce left by the share click so the settings tap is not dropped.
        idle(0);
        main.findViewById(R.id.btnSettings).performClick();
        Activity settings = open(main, SettingsActivity.class).get();
        settings.findViewById(R.id.btnFaq).performClick();
        FaqActivity faq = open(settings, FaqActivity.class).get();
        // The FAQ content should hold one child per question, three here.
        assertEquals(3, faq.llContent.getChildCount());
        assertTrue(screen(faq.llContent).endsWith("When can I get a payout? At the minimum balance, with a wallet."));
        faq.abBack.performClick();
        assertTrue(faq.isFinishing());
    }

    // the offers screen reads the wall clock, which only real time moves
    private OffersActivity visitFirstOfferFor(long millis) throws InterruptedException {
        // Each call opens a fresh main screen, and an offers screen from its plan card.
        ActivityController<OffersActivity> controller = fromMainCard(R.id.btnOffers, OffersActivity.class);
        controller.get().rvItems.getChildAt(0).performClick();
        assertEquals("https://example.com/survey", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // Stopping the screen acts as leaving for the offer; after a real sleep, restart and
        // resume let it measure the time away.
        controller.pause().stop();
        Thread.sleep(millis);
        return controller.restart().resume().get();
    }

    @Test
    public void offerCreditsBonusOnlyAfterFiveSecondsAway() throws InterruptedException {
        // Two seconds away is under the five-second threshold, so no bonus is credited.
        assertEquals("0.000000 ETH", text(visitFirstOfferFor(2000).tvBalance));
        OffersActivity offers = visitFirstOfferFor(5100);
        // The bonus first appears as pending Gwei next to the unchanged ETH balance.
        assertEquals("0.000000 + 10000 Gwei", text(offers.tvBalance));
        idle(3000);
        // After three looper seconds the bonus is folded in: 10000 Gwei × 0.000000001 = 0.00001
        // ETH, shown as 0.000010.
        assertEquals("0.000010 ETH", text(offers.tvBalance));
        // The visited offer reappears at half opacity, as OfferAdapter draws visited offers.
        assertEquals(0.5f, fromMainCard(R.id.btnOffers, OffersActivity.class).get().rvItems.getChildAt(0).getAlpha(), 0);
    }

    @Test
    public void networkLossShowsBarsAndEmptiesOffers() {
        MainActivity main = launchMain();
        // Opens offers from main so both activities stay alive and both receive the connectivity
        // broadcast.
        main.rvItems.getChildAt(0).findViewById(R.id.btnOffers).performClick();
        OffersActivity offers = open(main, OffersActivity.class).get();
        setOnline(false);
        // While offline, both no-internet bars show, and so does the offers empty view, because
        // OfferAdapter clears its list.
        assertTrue(main.llNoInet.isShown() && offers.llNoInet.isShown() && offers.emptyView.isShown());
        setOnline(true);
        assertFalse(main.llNoInet.isShown() || offers.llNoInet.isShown() || offers.emptyView.isShown());
    }

    @Test
    public void payoutNeedsMinimumAndWalletThenGoesPending() {
        // Set directly on the shared UserState before the payout screen reads it.
        App.userState().balance = 0.01f;
        PayoutActivity low = fromMainCard(R.id.btnPayout, PayoutActivity.class).get();
        // 0.01 is below minPayout 0.05, so the button is disabled and the explanation names the
        // minimum.
        assertFalse(low.btnGetBtc.isEnabled());
        assertEquals(" Your balance is too low. The minimum payout is 0.05 ETH. Your payouts will be here",
                screen(low.llExplanations) + screen(low.llWithdrawals));

        App.userState().balance = 0.06f;
        ActivityController<PayoutActivity> controller = fromMainCard(R.id.btnPayout, PayoutActivity.class);
        PayoutActivity payout = controller.get();
        payout.btnGetBtc.performClick();
        // A click with an empty wallet field only warns through a toast.
        assertEquals("Enter wallet address", ShadowToast.getTextOfLatestToast());
        // Idling lets the debounced button accept the next click.
        idle(0);
        payout.etWallet.setText("0xabc");
        payout.btnGetBtc.performClick();
        idle(0);
        // The balance is set to 0.06 again so a second payout can be made.
        App.userState().balance = 0.06f;
        payout.btnGetBtc.performClick();
        assertEquals("0.000000 ETH", text(payout.tvBalance));
        // After two payouts of 0.06, the withdrawals area shows today's date and "Pending:
        // 0.120000", the sum of both.
        assertEquals(" " + NetUtils.formatDate(NetUtils.currentTime()) + "  Pending: 0.120000", screen(payout.llWithdrawals));
        // Pausing is expected to store the typed wallet, which a newly opened payout screen then
        // shows.
        controller.pause();
        assertEquals("0xabc", text(fromMainCard(R.id.btnPayout, PayoutActivity.class).get().etWallet));
    }
}
