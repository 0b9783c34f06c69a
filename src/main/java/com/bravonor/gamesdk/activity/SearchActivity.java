/*
 * Runs a game search screen: typing in the input starts a search one second after the last edit,
 * and pressing the keyboard's search action starts one at once. Requests go out through
 * RequestUtils with this activity as the callback, and the answers fill a paged result list, a
 * suggestion list or a tip panel. The keyword, sentKeyword, loading and pageIndex fields together
 * keep at most one search request in flight and re-run a newer keyword once it ends. Past keywords
 * are kept as a JSON string list in shared preferences, shown in a grid, and cleared through a
 * bottom dialog.
 */
package com.bravonor.gamesdk.activity;

import app.sdk.core.adapter.GameListAdapter;
import app.sdk.core.adapter.HistoryAdapter;
import app.sdk.core.request.RequestUtils;
import app.sdk.core.request.callback.RequestCallback;
import app.sdk.core.util.ClickUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravonor.gamesdk.R;
import com.bravonor.gamesdk.beans.GameInfo;
import com.bravonor.gamesdk.beans.SearchData;
import com.bravonor.gamesdk.global.GlobalConstants;
import com.bravonor.gamesdk.view.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity registers itself as the click, touch, editor-action, text-change, load-more and
 * request callback, so each handler below tells events apart by view id or action code.
 */
public class SearchActivity extends Activity implements View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, TextWatcher, XListView.OnLoadListener, RequestCallback{

    //搜索界面
    public LinearLayout historyLayout;
    public GridView historyGrid;
    public XListView resultList;
    public ListView suggestListView;
    public EditText searchInput;
    public ImageView clearSearchButton;
    public GameListAdapter resultAdapter;
    public GameListAdapter suggestAdapter;
    /**
     * Both lists are handed to their adapters in initLists and must only be cleared or added to in
     * place, never reassigned, or the adapters would keep showing the old list.
     */
    public List<GameInfo> resultData=new ArrayList<>();
    public List<GameInfo> suggestData=new ArrayList<>();
    //提示界面
    public LinearLayout tipLayout;
    public ImageView tipIcon;
    public TextView tipText;
    public LinearLayout noSuggestLayout;
    public ProgressBar progressBar;
    //清除历史记录dialog
    public AlertDialog clearDialog = null;
    //dialog布局
    public View clearDialogView;
    //确定按钮
    public TextView sureClearView;
    //取消按钮
    public TextView cancelClearView;
    /**
     * Starts as an empty list in initHistory; later code calls size() on it without a null check.
     */
    public List<String> historyList;
    public HistoryAdapter historyAdapter;
    /**
     * The page of the request in flight or last answered; loadPage(1) resets it, onLoadMore raises
     * it, and a failed load-more lowers it again.
     */
    public int pageIndex = 1;
    /**
     * The newest keyword asked for, which may not have been sent yet while loading is true.
     */
    public String keyword = "";
    /**
     * True from the moment a request is sent until handleResult or handleError runs for the search
     * action.
     */
    public boolean loading =false;
    /** The keyword of the last request sent. */
    public String sentKeyword = "";
    /**
     * Created during construction on the main thread, so message 0 hides the progress bar on that
     * thread.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                progressBar.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Debounces typing: onTextChanged cancels the pending task and afterTextChanged schedules a
     * fresh one.
     */
    public Timer searchTimer = new Timer();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // The cancel button closes the screen.
        findViewById(R.id.rl_cancle).setOnClickListener(this);

        //历史记录清除选项
        findViewById(R.id.iv_delete_history_game).setOnClickListener(this);
        historyLayout = findViewById(R.id.ll_search_history);
        historyGrid = findViewById(R.id.grid_game_history);
        searchInput = findViewById(R.id.et_game_search);
        searchInput.setOnEditorActionListener(this);
        searchInput.addTextChangedListener(this);
        clearSearchButton = findViewById(R.id.iv_clear_search);
        clearSearchButton.setOnClickListener(this);
        resultList = findViewById(R.id.list_search_result);
        tipLayout = findViewById(R.id.ll_tip);
        tipIcon = findViewById(R.id.iv_tip);
        tipText = findViewById(R.id.tv_tip);
        progressBar = findViewById(R.id.search_ProgressBar);
        resultList.setXListViewListener(this);
        // Pull-to-refresh is off, while pulling up at the end of the list calls onLoadMore.
        resultList.setPullRefreshEnable(false);
        resultList.setPullLoadEnable(true);
        suggestListView = findViewById(R.id.list_suggest);
        searchInput.setOnClickListener(this);
        noSuggestLayout = findViewById(R.id.ll_nosuggest);

        // The views above must be found first, since these methods use them; initHistory must also
        // run before any text change, because onTextChanged reads historyList.
        initClearDialog();
        initHistory();
        initLists();
    }


    /**
     * Builds the bottom-aligned clear-history dialog once; its custom view is only attached when
     * the dialog is shown in onClick.
     */
    public void initClearDialog() {
        clearDialogView = View.inflate(this, R.layout.clear_history, null);
        clearDialog = new AlertDialog.Builder(this, R.style.Full_Dialog).create();
        clearDialog.getWindow().setGravity(Gravity.BOTTOM);
        clearDialog.getWindow().setWindowAnimations(R.style.popWindow_animation);

        sureClearView = clearDialogView.findViewById(R.id.tv_sure_clear);
        // Each button gets a touch listener for its pressed background and a click listener for
        // its action.
        sureClearView.setOnTouchListener(this);
        sureClearView.setOnClickListener(this);

        cancelClearView = clearDialogView.findViewById(R.id.tv_cancle_clear);
        cancelClearView.setOnTouchListener(this);
        cancelClearView.setOnClickListener(this);
    }

    /**
     * Binds both lists to adapters over resultData and suggestData; item clicks are handled with
     * empty bodies.
     */
    public void initLists(){

        resultAdapter = new GameListAdapter(this,resultData,0,0);
        resultList.setAdapter(resultAdapter);
        resultList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });

        suggestAdapter = new GameListAdapter(this,suggestData,0,0);
        suggestListView.setAdapter(suggestAdapter);
        suggestListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            }
        });
    }


    /**
     * Loads the saved keyword list from the "historys" preference, shows the history panel when it
     * holds at least one entry, and binds it to the grid.
     */
    public void initHistory() {
        historyList = new ArrayList<>();
        // The preferences are stored in a static field on RequestUtils.
        RequestUtils.preferences = this.getSharedPreferences("config_jh", Context.MODE_PRIVATE);
        String historys = RequestUtils.preferences.getString("historys", "");

        // An empty string means no history; the clear button stores exactly that value.
        if (!("".equals(historys))) {
            historyList = new Gson().fromJson(historys, new TypeToken<List<String>>() {
            }.getType());
        }

        if(historyList !=null && historyList.size()>0){
            historyLayout.setVisibility(View.VISIBLE);
        }

        historyAdapter = new HistoryAdapter(this, historyList);
        historyGrid.setAdapter(historyAdapter);

        historyGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                progressBar.setVisibility(View.VISIBLE);
                // A history tap shows the progress bar and searches that keyword.
                search(historyList.get(i));
            }
        });

    }

    /**
     * Adds the trimmed input to the history unless it is empty or already present, then stores the
     * whole list as JSON.
     */
    public void saveHistory() {
        String searchText = searchInput.getText().toString().trim();
        if (!("".equals(searchText))) {
            // For example, with history ["b","c"], saving "a" gives ["a","b","c"], while saving
            // "b" changes nothing.
            if(historyList.size()>0){
                boolean isChong = false;
                for(int i = 0;i< historyList.size();i++){
                    if(searchText.equals(historyList.get(i))){
                        isChong = true;
                        break;
                    }
                }
                if(!isChong) {
                    // The newest keyword goes first in the list.
                    historyList.add(0,searchText);
                    historyAdapter.notifyDataSetChanged();
                    RequestUtils.putString(this, "historys", new Gson().toJson(historyList));
                }
            }else{
                historyList.add(searchText);
                historyAdapter.notifyDataSetChanged();
                RequestUtils.putString(this, "historys", new Gson().toJson(historyList));
            }
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_cancle) {
            // Uses ClickUtils.isFastDoubleClick with the rl_search id and a 1000 value; finish()
            // is skipped whenever it reports true.
            if (!ClickUtils.isFastDoubleClick(R.id.rl_search, 1000)) {
                finish();
            }
        }
        if (view.getId() == R.id.iv_delete_history_game) {
            // The keyboard is hidden first so the bottom dialog is not covered.
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            clearDialog.show();
            // AlertDialog builds its own content when first shown, so the custom view is set after
            // show() to take the place of that content.
            clearDialog.setContentView(clearDialogView);

            WindowManager.LayoutParams params = clearDialog.getWindow().getAttributes();
            // The window width is set from GlobalConstants.Width after showing, once the dialog
            // window exists.
            params.width = GlobalConstants.Width;
            clearDialog.getWindow().setAttributes(params);
        }
        if (view.getId() == R.id.tv_sure_clear) {
            clearDialog.dismiss();
            // Empties the list and the stored value together, so the history also stays empty
            // after a restart.
            historyList.clear();
            RequestUtils.putString(this,"historys","");
            historyLayout.setVisibility(View.GONE);
        }
        if (view.getId() == R.id.tv_cancle_clear) {
            clearDialog.dismiss();
        }
        if (view.getId() == R.id.iv_clear_search){
            // Clearing the text fires the text listeners, which cancel any pending search and
            // bring the history panel back.
            searchInput.setText("");
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        if (view.getId() == R.id.tv_sure_clear) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                sureClearView.setBackground(this.getResources().getDrawable(R.drawable.bt_sure_history_click));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                sureClearView.setBackground(this.getResources().getDrawable(R.drawable.bt_sure_history));
            }

        }
        if (view.getId() == R.id.tv_cancle_clear) {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                cancelClearView.setBackground(this.getResources().getDrawable(R.drawable.bt_cancle_history_click));
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                cancelClearView.setBackground(this.getResources().getDrawable(R.drawable.bt_cancle_history));
            }
        }


        return false;

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the search action key is handled, and only for non-blank input.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            if(!"".equals(searchInput.getText().toString().trim())){
                // Old results are cleared before searching, so nothing stale stays visible while
                // the request runs.
                resultData.clear();
                resultAdapter.notifyDataSetChanged();
                search(searchInput.getText().toString().trim());
                // saveHistory reads the input field again rather than taking the keyword as an
                // argument.
                saveHistory();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            }
        }
        return false;
    }

    /**
     * Starts a first-page search only when none is in flight. The loading flag is cleared in
     * handleResult or handleError for the search. A call while loading keeps its keyword, which
     * those handlers search once the request in flight ends.
     */
    public void search(String keyword){

        // When ClickUtils.isFastClick() reports true, the call is dropped without storing the
        // keyword.
        if (ClickUtils.isFastClick())
            return;

        this.keyword = keyword;
        if(!loading) {
            loadPage(1);
            // Set after loadPage has sent the request. The answer is handled on the main thread,
            // which this runs on, so it comes after this line.
            loading = true;
        }
    }
    /**
     * Sends the search request for the given page with the trimmed keyword; page 1 also empties
     * both lists and turns load-more back on.
     */
    public void loadPage(int pageIndex){
        Log.i("gameData","pageIndex："+pageIndex);
        if(pageIndex ==1){
            this.pageIndex = 1;
            resultData.clear();
            suggestData.clear();
            resultAdapter.notifyDataSetChanged();
            suggestAdapter.notifyDataSetChanged();
            // A previous keyword may have turned load-more off in handleResult, so a new first
            // page turns it back on.
            resultList.setPullLoadEnable(true);
        }
        // Recorded so that searchNewKeyword can tell whether keyword changed while this request
        // was in flight.
        sentKeyword = keyword.trim();

        //请求服务器
        RequestUtils.sendMsg(RequestUtils.encode(RequestUtils.buildRequest(SearchActivity.this, "gameSearch", keyword.trim(),pageIndex,"search")),this);
    }

    @Override
    public void onResume() {
        super.onResume();
        focusInput(searchInput);
    }


    /**
     * Makes the field focusable and asks for the soft keyboard to be shown whenever the screen
     * resumes.
     */
    public void focusInput(EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i("gameData","onTextChanged");
        // Blank input hides the clear button and results and brings back the history panel when it
        // has entries.
        if(!"".equals(searchInput.getText().toString().trim())) {
            clearSearchButton.setVisibility(View.VISIBLE);
        }else{
            clearSearchButton.setVisibility(View.GONE);
            if(historyList.size()>0){
                historyLayout.setVisibility(View.VISIBLE);
            }
            resultList.setVisibility(View.GONE);
            noSuggestLayout.setVisibility(View.GONE);
            tipLayout.setVisibility(View.GONE);
        }

        if(searchTimer !=null){
            // Cancelling here drops the search planned by the previous edit, so only the last
            // edit's task can run.
            searchTimer.cancel();
        }

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Resets the page here before the debounced search; loadPage(1) later sets it again.
        pageIndex =1;
        resultList.setVisibility(View.GONE);
        noSuggestLayout.setVisibility(View.GONE);
        if(!"".equals(searchInput.getText().toString().trim())){
            progressBar.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.GONE);
            // A cancelled Timer cannot schedule new tasks, so a new one is made for each edit;
            // typing "a" then "ab" half a second later cancels the first task, and only "ab" is
            // searched one second after the second edit.
            searchTimer= new Timer();
            searchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Hands the search from the Timer thread to the main thread. The text is read
                    // one second after the last edit, not trimmed here; loadPage trims it.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.i("gameData","gameData1"+searchInput.getText().toString());
                            search(searchInput.getText().toString());
                        }
                    });
                }
            }, 1000);
        }
        else{
            // With blank input no task is scheduled, so the progress bar is hidden.
            progressBar.setVisibility(View.GONE);
        }
        tipLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Cancels any pending search so it cannot run after the activity is gone.
        searchTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onLoadMore() {
        // A load-more request waits while another request is in flight. The flag is set either
        // way; it is only cleared by a response or an error for the search.
        if(!loading){
            // For example, with pageIndex at 2 this asks for page 3.
            pageIndex++;
            loadPage(pageIndex);
        }
        loading = true;
    }

    @Override
    public void onRefresh() {

    }

    /**
     * Handles answers to the search request, dropping them when a newer keyword is waiting and
     * otherwise filling the result or suggestion list, or the empty tip.
     */
    public void handleResult(int action, Object json) {

        // Only the search's answers are handled here. The loading reset and stopLoadMore
        // run before parsing, so a bad code still unblocks further searches.
        if(action == RequestUtils.ACTION_SEARCH){
            Log.i("gameData",json.toString());
            loading = false;
            // For example, if "a" was sent and the user typed "ab" meanwhile, the answer for "a"
            // is dropped and page 1 of "ab" is requested instead.
            if(searchNewKeyword()){
                return;
            }
            resultList.stopLoadMore();
            // The progress bar is hidden through the handler before parsing, so it goes away even
            // when the code is not 200.
            handler.sendEmptyMessage(0);
            SearchData searchData = new Gson().fromJson(json.toString(), SearchData.class);
            // Any other code, or a null parse, leaves the lists as they are.
            if(searchData != null && searchData.getCode() ==200){
                List<GameInfo> gameList = searchData.getData().getGameList();
                List<GameInfo> suggestList = searchData.getData().getSuggestList();

                int total = gameList.size()+suggestList.size();
                // The empty tip only replaces the screen on the first page; an empty later page
                // falls through to the branch that turns load-more off.
                if(total == 0 && pageIndex ==1){
                    this.resultList.setVisibility(View.GONE);
                    noSuggestLayout.setVisibility(View.GONE);
                    tipLayout.setVisibility(View.VISIBLE);
                    tipIcon.setImageResource(R.drawable.no_content);
                    tipText.setText("还没有内容哦~");
                    historyLayout.setVisibility(View.GONE);
                    this.resultList.setVisibility(View.GONE);
                    noSuggestLayout.setVisibility(View.GONE);
                }else{
                    tipLayout.setVisibility(View.GONE);
                    if(gameList.size()>0){
                        this.resultList.setVisibility(View.VISIBLE);
                        resultData.addAll(gameList);
                        resultAdapter.notifyDataSetChanged();
                        // A page with fewer than 15 games is treated as the last page, so
                        // pull-to-load is turned off until loadPage(1) starts a new keyword.
                        if(gameList.size()<15){
                            this.resultList.setPullLoadEnable(false);
                        }
                    }else if(suggestList.size()>0 && pageIndex ==1){
                        noSuggestLayout.setVisibility(View.VISIBLE);
                        suggestData.addAll(suggestList);
                        suggestAdapter.notifyDataSetChanged();
                    }else{
                        // Reached when a later page has no games, for example page 3 returning
                        // zero games, which turns load-more off.
                        this.resultList.setPullLoadEnable(false);
                    }
                }


            }

        }

    }

    /**
     * Handles a failed search request: a newer waiting keyword is searched at once, a first-page
     * failure shows the network tip, and a load-more failure rolls the page back.
     */
    public void handleError(int action, String msg) {
        if(action == RequestUtils.ACTION_SEARCH){
            loading = false;
            if(searchNewKeyword()){
                return;
            }
            resultList.stopLoadMore();
            // Only a first-page failure replaces the screen with the network tip. A failed
            // load-more steps pageIndex back, so the next load-more asks for that page again.
            if(pageIndex ==1){
                progressBar.setVisibility(View.GONE);
                tipLayout.setVisibility(View.VISIBLE);
                tipIcon.setImageResource(R.drawable.no_network);
                tipText.setText("啊哦~ 网络不太给力");
                historyLayout.setVisibility(View.GONE);
                resultList.setVisibility(View.GONE);
                noSuggestLayout.setVisibility(View.GONE);
            }else{
                // For example, if page 3 fails, pageIndex drops back to 2 and the next load-more
                // asks for page 3 again.
                pageIndex--;
            }

        }
    }

    /** Searches the keyword that search() kept while another was in flight, if there is one. */
    public boolean searchNewKeyword(){
        // Both sides are trimmed, so "ab " and "ab" count as the same keyword and nothing is
        // resent.
        if(keyword.trim().equals(sentKeyword)){
            return false;
        }
        loadPage(1);
        loading = true;
        return true;
    }

}
