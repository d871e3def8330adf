/*
 * Binds a list of system messages to RecyclerView rows that all share one layout, which holds a
 * separate block for each message type. On each bind, every block is hidden and the date is set. A
 * switch on the message's numeric type then shows one block, sets the title and icon, and builds
 * text whose TextClick ranges open screens or web pages. Those web pages are chosen by numeric H5
 * codes and carry the entry's bizId. Row taps and appeal-link taps are reported by adapter
 * position to two optional listeners. The list is held by reference, so setData must be called to
 * swap it and redraw the rows.
 */
package com.dalvavan.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.dalvavan.R;
import com.dalvavan.customerView.CustomerLinkMovementMethod;
import com.dalvavan.customerView.EllipsizeTextView;
import com.dalvavan.listener.OnItemClickListener;
import com.dalvavan.mvp.entity.SystemMessageEntity;
import com.dalvavan.mvp.ui.activity.mine.TrainActivity;
import com.dalvavan.mvp.ui.activity.mine.UserHomeActivity;
import com.dalvavan.mvp.ui.activity.star.StarContentActivity;
import com.dalvavan.mvp.ui.activity.webview.WebViewActivity;
import com.dalvavan.utils.AppUtils;
import com.dalvavan.utils.DateUtils;
import com.dalvavan.utils.DimenUtil;
import com.dalvavan.utils.HtmlUtils;
import com.dalvavan.utils.NetWorkConfigUtil;
import com.dalvavan.utils.TextClick;

import java.util.HashMap;
import java.util.List;

/**
 * The adapter owns no copy of the messages. It reads the caller's list on every bind and count,
 * and uses the stored context to resolve strings and colors and to start activities from the span
 * handlers.
 */
public class SystemMessageListAdapter extends BaseRecyclerAdapter<SystemMessageListAdapter.ViewHolder> {

    /**
     * Gets the adapter position when a row's container is tapped. The handler checks for null at
     * tap time, so the listener can be set or cleared after rows are bound.
     */
    private OnItemClickListener mListener;
    /**
     * Gets the position when the appeal link in a type 9 or type 11 row is tapped. Like mListener,
     * it is read when the tap happens, not when the row is bound.
     */
    private OnItemClickListener mAppealListener;
    /**
     * Assigned directly from the constructor or setData, never copied. Changes the caller makes to
     * this list show on screen only after a notify call.
     */
    private List<SystemMessageEntity.DataEntity.List> dataSource;
    /**
     * Used to resolve formatted strings and colors, to build every Intent, and to start those
     * activities from click handlers.
     */
    private Context mContext;

    /**
     * Only stores the two references. Nothing is inflated or bound until the RecyclerView asks for
     * holders.
     */
    public SystemMessageListAdapter(List<SystemMessageEntity.DataEntity.List> dataSource, Context context) {
        this.dataSource = dataSource;
        this.mContext = context;
    }

    /**
     * Replaces any earlier row-click listener. Rows bound earlier pick up the new one, because
     * their handlers read the field each time they are tapped.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the appeal listener. The appeal spans in type 9 and type 11 rows call it only when
     * it is non-null.
     */
    public void setOnAppealClickListener(OnItemClickListener listener) {
        mAppealListener = listener;
    }

    /**
     * Wraps a view handed in by the base adapter with isItem false. The holder then skips every
     * findViewById call and all its fields stay null, so it must never be passed to
     * onBindViewHolder, which uses those fields without checks.
     */
    @Override
    public SystemMessageListAdapter.ViewHolder getViewHolder(View view) {
        return new SystemMessageListAdapter.ViewHolder(view, false);
    }

    /**
     * Inflates the single cell layout that contains the block for every message type. The root is
     * passed but not attached, as RecyclerView requires, and isItem true makes the holder look up
     * all child views.
     */
    @Override
    public SystemMessageListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i, boolean isItem) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_system_message, viewGroup, false);
        return new SystemMessageListAdapter.ViewHolder(view, true);
    }

    /**
     * Fills one recycled row in four steps: reset, per-type content, top margin, then row click.
     * Every click handler captures this entry and this position, so a later tap acts on the values
     * from this bind.
     */
    @Override
    public void onBindViewHolder(SystemMessageListAdapter.ViewHolder viewHolder, int position, boolean isItem) {
        // Throws IndexOutOfBoundsException if position is beyond the list. The list must still
        // match the count last reported through getAdapterItemCount.
        SystemMessageEntity.DataEntity.List data = this.dataSource.get(position);
        // Each block must be hidden again because holders are reused. For example, a holder that
        // last showed a purchase message would otherwise keep that block visible when rebound to a
        // type 10 entry, which turns on only its own block.
        viewHolder.mReceiveTicketsContainer.setVisibility(View.GONE);
        viewHolder.mUserReportSucceedContainer.setVisibility(View.GONE);
        viewHolder.mContentReportSucceedContainer.setVisibility(View.GONE);
        viewHolder.mUserRecoverContainer.setVisibility(View.GONE);
        viewHolder.mUserForbiddenContainer.setVisibility(View.GONE);
        viewHolder.mContentDeleteContainer.setVisibility(View.GONE);
        viewHolder.mContentRecoverContainer.setVisibility(View.GONE);
        viewHolder.mOrderCancelContainer.setVisibility(View.GONE);
        viewHolder.mGetCardContainer.setVisibility(View.GONE);
        viewHolder.mLiveContainer.setVisibility(View.GONE);
        viewHolder.mSendOutContainer.setVisibility(View.GONE);
        viewHolder.mBuySuccessContainer.setVisibility(View.GONE);
        viewHolder.mStarWeeklyContainer.setVisibility(View.GONE);
        viewHolder.mContentFeatureContainer.setVisibility(View.GONE);
        viewHolder.mGetBadgeContainer.setVisibility(View.GONE);
        viewHolder.mVideoPassContainer.setVisibility(View.GONE);
        viewHolder.mStarOwnerContainer.setVisibility(View.GONE);
        viewHolder.mAuthPassContainer.setVisibility(View.GONE);
        viewHolder.mAuthCancelContainer.setVisibility(View.GONE);
        viewHolder.mAuthUpdateContainer.setVisibility(View.GONE);
        viewHolder.mAuthFailContainer.setVisibility(View.GONE);
        viewHolder.mDeliverContainer.setVisibility(View.GONE);
        viewHolder.mInviterContainer.setVisibility(View.GONE);
        viewHolder.mInvitedContainer.setVisibility(View.GONE);
        // Clears the title and sets a default icon so that types the switch does not list, such as
        // 0 or 26, show only the date under an empty title.
        viewHolder.mTitle.setText("");
        viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
        // Formats createTime through DateUtils with the context. Type 1 repeats this same call,
        // which gives the same result.
        viewHolder.mDate.setText(DateUtils.getQaTime(data.getCreateTime(), mContext));
        // Each listed case turns on exactly one type block and sets its own title and icon. The
        // default case turns on nothing, which leaves the row showing only its date.
        switch (data.getType()) {
            case 1:// 领票成功
                viewHolder.mReceiveTicketsContainer.setVisibility(View.VISIBLE);
                viewHolder.mTitle.setText(R.string.msg_get_tickets);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mDate.setText(DateUtils.getQaTime(data.getCreateTime(), mContext));
                // v and ss hold the same formatted text. The plain String v is searched for
                // offsets and the SpannableString ss carries the spans, so offsets found in v are
                // valid in ss.
                String v = String.format(mContext.getString(R.string.hint_system_message_get_tickets),
                        data.getContent(),
                        data.getQuantity());
                SpannableString ss = new SpannableString(String.format(mContext.getString(R.string.hint_system_message_get_tickets),
                        data.getContent(),
                        data.getQuantity()));
                // Content is colored only when it is non-empty. The span starts where content
                // first appears in the formatted text and runs for the length of content.
                if (!TextUtils.isEmpty(data.getContent())) {
                    int start = v.indexOf(data.getContent());
                    int end = start + data.getContent().length();
                    ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimaryDark)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The link runs from eight characters before the end to one character before the
                // end, so the final character stays plain. For a 50-character text that is indices
                // 42 through 48. A tap opens the web view titled ticket_use_method, using the H5
                // path for 3008.
                ss.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent1 = new Intent(mContext, WebViewActivity.class);
                        intent1.putExtra("title", mContext.getString(R.string.ticket_use_method));
                        intent1.putExtra("url", NetWorkConfigUtil.getH5Path(3008));
                        mContext.startActivity(intent1);
                    }
                }, ss.length() - 8, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A non-empty content gets both a color span and the link span on the same
                // SpannableString before it is shown.
                viewHolder.mContentReceiveTickets.setText(ss);
                // Installs the custom link movement method so taps inside the text reach the
                // TextClick handlers. Every case that adds clickable ranges repeats this after
                // setText.
                viewHolder.mContentReceiveTickets.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 2:// 购买成功
                viewHolder.mBuySuccessContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.title_buy_success);
                // Assigned in exactly one of four branches: with or without a receiving address,
                // crossed with product types 0 to 2 versus any other type. So it is never null
                // when it is shown.
                SpannableString ssByBuyStart = null;
                // With no receiving info the address block is hidden, and only the purchase
                // message, with its link, is shown.
                if (data.getReceiving() == null) {
                    viewHolder.mAddressContainer.setVisibility(View.GONE);
                    // Product types 0, 1 and 2 link to the training screen. Every other product
                    // type links to the order page instead.
                    if (data.getProductType() == 0 || data.getProductType() == 1 || data.getProductType() == 2) {
                        String vt = String.format(mContext.getString(R.string.hint_address_lesson_no_address),
                                data.getContent());
                        // The link starts where the my_train text first appears and is always four
                        // characters long, whatever that string's own length. So a match at index
                        // 10 gives a clickable range of 10 to 13.
                        int indexStart = vt.indexOf(mContext.getString(R.string.my_train));
                        ssByBuyStart = new SpannableString(vt);
                        ssByBuyStart.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                // Opens the training screen with no extras, so the same screen
                                // opens for any entry.
                                Intent intent = new Intent(mContext, TrainActivity.class);
                                mContext.startActivity(intent);
                            }
                        }, indexStart, indexStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Non-lesson product with no address: uses the real-goods template, and
                        // the four-character link is placed where the my_order text starts.
                        String vt = String.format(mContext.getString(R.string.hint_address_real_no_address),
                                data.getContent());
                        int indexStart = vt.indexOf(mContext.getString(R.string.my_order));
                        ssByBuyStart = new SpannableString(vt);
                        ssByBuyStart.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                // Opens the web view on the page for H5 code 1016.
                                // AppUtils.appendParams adds the entry's bizId as orderNo to that
                                // URL.
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                String url = NetWorkConfigUtil.getH5UrlByCode(1016);
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("orderNo", data.getBizId());
                                intent.putExtra("url", AppUtils.appendParams(url, params));
                                mContext.startActivity(intent);
                            }
                        }, indexStart, indexStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // The with-address path repeats the lesson-versus-order choice using the
                    // with-address templates, then also fills the address block.
                    String vt = null;
                    int indexStart;
                    // Same product-type rule as in the no-address branch: types 0, 1 and 2 link to
                    // training, all other types link to the order page.
                    if (data.getProductType() == 0 || data.getProductType() == 1 || data.getProductType() == 2) {
                        vt = String.format(mContext.getString(R.string.hint_address_lesson_with_address),
                                data.getContent());
                        indexStart = vt.indexOf(mContext.getString(R.string.my_train));
                        ssByBuyStart = new SpannableString(vt);
                        ssByBuyStart.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(mContext, TrainActivity.class);
                                mContext.startActivity(intent);
                            }
                        }, indexStart, indexStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        // Other product types with an address: the link covers the four characters
                        // starting at my_order and opens the same order page as above.
                        vt = String.format(mContext.getString(R.string.hint_address_real_with_address),
                                data.getContent());
                        indexStart = vt.indexOf(mContext.getString(R.string.my_order));
                        ssByBuyStart = new SpannableString(vt);
                        ssByBuyStart.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                            @Override
                            public void onClick(View widget) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                String url = NetWorkConfigUtil.getH5UrlByCode(1016);
                                HashMap<String, Object> params = new HashMap<>();
                                params.put("orderNo", data.getBizId());
                                intent.putExtra("url", AppUtils.appendParams(url, params));
                                mContext.startActivity(intent);
                            }
                        }, indexStart, indexStart + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    // The address block is shown only in this branch and hidden in the other one,
                    // so a recycled type 2 row never keeps a stale address.
                    viewHolder.mAddressContainer.setVisibility(View.VISIBLE);
                    // The modify link opens the same order page, code 1016 with orderNo, as the
                    // text link. It is replaced on every bind with a handler for the current
                    // entry.
                    viewHolder.mAddressModify.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            String url = NetWorkConfigUtil.getH5UrlByCode(1016);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("orderNo", data.getBizId());
                            intent.putExtra("url", AppUtils.appendParams(url, params));
                            mContext.startActivity(intent);
                        }
                    });
                    viewHolder.mAddressName.setText(data.getReceiving().getConsignee());
                    viewHolder.mAddressPhone.setText(data.getReceiving().getMobile());
                    // Joins province, city, region and detail with single spaces. A null part
                    // appears as the text "null", because Java string concatenation converts null
                    // that way.
                    viewHolder.mAddressAddress.setText(data.getReceiving().getProvinceName() + " " + data.getReceiving().getCityName() + " " + data.getReceiving().getRegionName() + " " + data.getReceiving().getDetailAddr());
                    // The certificate-owner line is shown only for a non-empty owner and hidden
                    // otherwise, which clears it on recycled rows. A leading space is added before
                    // the owner is put into name_on_cer.
                    if (!TextUtils.isEmpty(data.getReceiving().getCertificateOwner())) {
                        viewHolder.mAddressCerName.setVisibility(View.VISIBLE);
                        viewHolder.mAddressCerName.setText(String.format(mContext.getString(R.string.name_on_cer), " " + data.getReceiving().getCertificateOwner()));
                    } else {
                        viewHolder.mAddressCerName.setVisibility(View.GONE);
                    }
                }
                // The text is set the same way whether or not there is an address. Only the
                // template and the link target differ between the four branches.
                viewHolder.mBuySuccess.setText(ssByBuyStart);
                viewHolder.mBuySuccess.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 3:// 获得会员卡
                viewHolder.mTitle.setText(R.string.get_card);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mGetCardContainer.setVisibility(View.VISIBLE);
                // Puts the card name (content) into hint_get_card. The name is then linked over
                // its own length, at the first place it appears in the formatted text.
                String vtGetCard = String.format(mContext.getString(R.string.hint_get_card),
                        data.getContent());
                int indexStartByGetCard = vtGetCard.indexOf(data.getContent());
                int indexEndByGetCard = indexStartByGetCard + data.getContent().length();
                SpannableString ssByGetCard = new SpannableString(vtGetCard);
                ssByGetCard.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        String url = NetWorkConfigUtil.getH5UrlByCode(1005);
                        HashMap<String, Object> params = new HashMap<>();
                        // Unlike the other handlers, this one reads the entry again through
                        // dataSource.get(position) at tap time. So it uses whatever entry the list
                        // holds at that index when tapped, and sends its bizId as shareVipCardId
                        // to H5 code 1005.
                        params.put("shareVipCardId", dataSource.get(position).getBizId());
                        intent.putExtra("url", AppUtils.appendParams(url, params));
                        mContext.startActivity(intent);
                    }
                }, indexStartByGetCard, indexEndByGetCard, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A second link covers the last four characters and opens the order page (1016)
                // with orderNo. For a 30-character text that is indices 26 through 29.
                ssByGetCard.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        String url = NetWorkConfigUtil.getH5UrlByCode(1016);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("orderNo", data.getBizId());
                        intent.putExtra("url", AppUtils.appendParams(url, params));
                        mContext.startActivity(intent);
                    }
                }, vtGetCard.length() - 4, vtGetCard.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mGetCard.setText(ssByGetCard);
                viewHolder.mGetCard.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 4:// 直播开始通知
                viewHolder.mLiveContainer.setVisibility(View.VISIBLE);
                viewHolder.mTitle.setText(R.string.title_live_start);
                viewHolder.mIcon.setImageResource(R.drawable.ico_clock);
                // The live-start text links the content and the two characters after it. For
                // content of length 6 at index 5, the range is 5 to 13, exclusive.
                String vtLiveStart = String.format(mContext.getString(R.string.hint_live_start),
                        data.getContent());
                int indexStartLiveStart = vtLiveStart.indexOf(data.getContent());
                int indexEndLiveStart = indexStartLiveStart + data.getContent().length();
                SpannableString ssLiveStart = new SpannableString(vtLiveStart);
                ssLiveStart.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        // Here liveId is attached by plain string concatenation onto the URL for
                        // H5 code 3014, not through appendParams.
                        intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3014) + "?liveId=" + data.getBizId());
                        mContext.startActivity(intent);
                    }
                }, indexStartLiveStart, indexEndLiveStart + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mLive.setText(ssLiveStart);
                viewHolder.mLive.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 5:// 发货通知
                viewHolder.mIcon.setImageResource(R.drawable.ico_gift);
                viewHolder.mTitle.setText(R.string.title_send_out);
                viewHolder.mSendOutContainer.setVisibility(View.VISIBLE);
                // The shipping notice puts content into hint_send_out. Its last four characters
                // open H5 code 3012 with orderNo set to bizId.
                String vtSendOut = String.format(mContext.getString(R.string.hint_send_out),
                        data.getContent());
                SpannableString ssSendOut = new SpannableString(vtSendOut);
                ssSendOut.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        String url = NetWorkConfigUtil.getH5UrlByCode(3012);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("orderNo", data.getBizId());
                        intent.putExtra("url", AppUtils.appendParams(url, params));
                        mContext.startActivity(intent);
                    }
                }, vtSendOut.length() - 4, vtSendOut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mSendOut.setText(ssSendOut);
                viewHolder.mSendOut.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 6:// 订单取消提醒
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.order_cancel_notify);
                viewHolder.mOrderCancelContainer.setVisibility(View.VISIBLE);
                // Uses a fixed string with no content inserted. Its last four characters link to
                // the order page, code 1016 with orderNo.
                String vtOrderCancel = mContext.getString(R.string.hint_order_cancel);
                SpannableString ssOrderCancel = new SpannableString(vtOrderCancel);
                ssOrderCancel.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        String url = NetWorkConfigUtil.getH5UrlByCode(1016);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("orderNo", data.getBizId());
                        intent.putExtra("url", AppUtils.appendParams(url, params));
                        mContext.startActivity(intent);
                    }
                }, vtOrderCancel.length() - 4, vtOrderCancel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mOrderCancelContent.setText(ssOrderCancel);
                viewHolder.mOrderCancelContent.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 7:// 举报用户成功
                viewHolder.mUserReportSucceedContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.report_user_succeed);
                // With non-empty content, the name is linked with the range widened by one
                // character on each side, so the characters on either side of it are included.
                // Content of length 4 at index 10 gives a range of 9 to 15, exclusive.
                if (!TextUtils.isEmpty(data.getContent())) {
                    String vtRU = String.format(mContext.getString(R.string.report_user_succeed_hint),
                            data.getContent());
                    SpannableString ssRU = new SpannableString(vtRU);
                    int indexStartRU = vtRU.indexOf(data.getContent());
                    int indexEndRU = indexStartRU + data.getContent().length();
                    ssRU.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(mContext, UserHomeActivity.class);
                            // Opens the reported user's home screen, passing bizId as the
                            // accountId extra.
                            intent.putExtra("accountId", data.getBizId());
                            mContext.startActivity(intent);
                        }
                    }, indexStartRU - 1, indexEndRU + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mContentReportUserSucceed.setText(ssRU);
                    viewHolder.mContentReportUserSucceed.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    // No span and no movement method are set on this path, so the row shows the
                    // template as plain text with the argument left blank.
                    viewHolder.mContentReportUserSucceed.setText(String.format(mContext.getString(R.string.report_user_succeed_hint), ""));
                }
                break;
            case 8:// 举报内容成功
                viewHolder.mContentReportSucceedContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.report_content_succeed);
                if (!TextUtils.isEmpty(data.getContent())) {
                    // Content is HTML. HtmlUtils strips it to text, and anything over 12
                    // characters is cut to its first 12 plus three dots, so a 20-character text
                    // becomes 15 characters.
                    String s = HtmlUtils.getTextFromHtml(data.getContent());
                    if (s.length() > 12) {
                        s = s.substring(0, 12) + "...";
                    }
                    String vtRC = String.format(mContext.getString(R.string.report_content_succeed_hint),
                            s);
                    SpannableString ssRC = new SpannableString(vtRC);
                    // Finds the excerpt in the formatted text and widens the range by one
                    // character on each side, so the characters around it are included.
                    int indexStartRC = vtRC.indexOf(s);
                    int indexEndRC = indexStartRC + s.length();
                    // This span's click body is empty. It only applies TextClick with
                    // colorPrimaryDark to the excerpt, and a tap does nothing.
                    ssRC.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexStartRC - 1, indexEndRC + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mContentReportContentSucceed.setText(ssRC);
                    viewHolder.mContentReportContentSucceed.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    viewHolder.mContentReportContentSucceed.setText(String.format(mContext.getString(R.string.report_content_succeed_hint), ""));
                }
                break;
            case 9:// 冻结账号
                viewHolder.mUserForbiddenContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.user_forbidden_notify);
                // For the frozen-account notice, the non-empty content gets a TextClick span with
                // black as its color and no click action.
                if (!TextUtils.isEmpty(data.getContent())) {
                    String vt = String.format(mContext.getString(R.string.hint_user_forbidden),
                            data.getContent());
                    SpannableString ss11 = new SpannableString(vt);
                    int indexStart11 = vt.indexOf(data.getContent());
                    int indexEnd11 = indexStart11 + data.getContent().length();
                    ss11.setSpan(new TextClick(mContext, R.color.black, false) {
                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexStart11, indexEnd11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mUserForbidden.setText(ss11);
                    viewHolder.mUserForbidden.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    // With empty content, the template is filled with an empty string.
                    viewHolder.mUserForbidden.setText(String.format(mContext.getString(R.string.hint_user_forbidden), ""));
                }
                // In the appeal text, the clickable range runs from three characters before the
                // end to one before the end, which is two characters. For a 12-character string
                // that is indices 9 and 10.
                SpannableString ss22 = new SpannableString(mContext.getString(R.string.hint_appeal));
                ss22.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        // Reports this row's position to the appeal listener. A tap does nothing
                        // when no listener is set.
                        if (mAppealListener != null)
                            mAppealListener.onItemClick(position);
                    }
                }, mContext.getString(R.string.hint_appeal).length() - 3, mContext.getString(R.string.hint_appeal).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mUserAppeal.setText(ss22);
                viewHolder.mUserAppeal.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            // Recovered accounts show only their block, title and icon. No text is set here, so
            // the block shows whatever text the layout itself gives it.
            case 10:// 恢复账号
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.user_recover_notify);
                viewHolder.mUserRecoverContainer.setVisibility(View.VISIBLE);
                break;
            case 11:// 删除内容
                viewHolder.mContentDeleteContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.content_has_been_deleted);
                // Uses the same HTML-stripping and 12-character cut as type 8. The excerpt gets a
                // black, inert span that is widened by one character on each side.
                if (!TextUtils.isEmpty(data.getContent())) {
                    String s1 = HtmlUtils.getTextFromHtml(data.getContent());
                    if (s1.length() > 12) {
                        s1 = s1.substring(0, 12) + "...";
                    }
                    String vt1 = String.format(mContext.getString(R.string.hint_content_delete),
                            s1);
                    SpannableString ss1 = new SpannableString(vt1);
                    int indexStart1 = vt1.indexOf(s1);
                    int indexEnd1 = indexStart1 + s1.length();
                    ss1.setSpan(new TextClick(mContext, R.color.black, false) {
                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexStart1 - 1, indexEnd1 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mContentDelete.setText(ss1);
                    viewHolder.mContentDelete.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    // Empty content clears the text so that a recycled row does not show an
                    // excerpt from an earlier bind.
                    viewHolder.mContentDelete.setText("");
                }
                // Builds the same two-character appeal link as type 9, but sets it on the
                // content-appeal view.
                SpannableString ss2 = new SpannableString(mContext.getString(R.string.hint_appeal));
                ss2.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        if (mAppealListener != null)
                            mAppealListener.onItemClick(position);
                    }
                }, mContext.getString(R.string.hint_appeal).length() - 3, mContext.getString(R.string.hint_appeal).length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mContentAppeal.setText(ss2);
                viewHolder.mContentAppeal.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 12:// 恢复内容
                viewHolder.mContentRecoverContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.content_recover_notify);
                if (!TextUtils.isEmpty(data.getContent())) {
                    String s2 = HtmlUtils.getTextFromHtml(data.getContent());
                    if (s2.length() > 12) {
                        s2 = s2.substring(0, 12) + "...";
                    }
                    // hint_content_recover2 is appended after formatting. It is then found with
                    // indexOf and given a black ForegroundColorSpan, which colors it but makes it
                    // not clickable.
                    String vt2 = String.format(mContext.getString(R.string.hint_content_recover),
                            s2) + mContext.getString(R.string.hint_content_recover2);
                    // The truncated excerpt gets an inert black TextClick span, widened by one
                    // character on each side like the other excerpts.
                    int indexStart2 = vt2.indexOf(s2);
                    int indexEnd2 = indexStart2 + s2.length();
                    SpannableString ss3 = new SpannableString(vt2);
                    ss3.setSpan(new TextClick(mContext, R.color.black, false) {
                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexStart2 - 1, indexEnd2 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    int indexStart3 = vt2.indexOf(mContext.getString(R.string.hint_content_recover2));
                    int indexEnd3 = indexStart3 + mContext.getString(R.string.hint_content_recover2).length();
                    ss3.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.black)), indexStart3, indexEnd3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mContentRecover.setText(ss3);
                    viewHolder.mContentRecover.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    viewHolder.mContentRecover.setText("");
                }
                break;
            case 14:// 视频通过通知
                viewHolder.mVideoPassContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.video_passed);
                // A fixed string whose last four characters open H5 code 3007, with bizId passed
                // as postsId.
                String vtVideoPass = mContext.getString(R.string.hint_video_passed);
                SpannableString ssVideoPass = new SpannableString(vtVideoPass);
                ssVideoPass.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        String url = NetWorkConfigUtil.getH5UrlByCode(3007);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("postsId", data.getBizId());
                        intent.putExtra("url", AppUtils.appendParams(url, params));
                        mContext.startActivity(intent);
                    }
                }, vtVideoPass.length() - 4, vtVideoPass.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mVideoPass.setText(ssVideoPass);
                viewHolder.mVideoPass.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 15:// 内容被加精
                viewHolder.mContentFeatureContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.content_be_featured);
                if (!TextUtils.isEmpty(data.getContent())) {
                    String s3 = HtmlUtils.getTextFromHtml(data.getContent());
                    if (s3.length() > 12) {
                        s3 = s3.substring(0, 12) + "...";
                    }
                    // The template takes two arguments: linkContent comes first and the excerpt
                    // second, in the order passed to String.format.
                    String vt3 = String.format(mContext.getString(R.string.hint_content_be_featured),
                            data.getLinkContent(), s3);
                    SpannableString ss4 = null;
                    // The excerpt's range is widened by one character on each side and given an
                    // inert black span, as in types 11 and 12.
                    int indexStart4 = vt3.indexOf(s3);
                    int indexEnd4 = indexStart4 + s3.length();
                    ss4 = new SpannableString(vt3);
                    ss4.setSpan(new TextClick(mContext, R.color.black, false) {
                        @Override
                        public void onClick(View widget) {
                        }
                    }, indexStart4 - 1, indexEnd4 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // linkContent is colored only when it is non-empty, using the gray hint color,
                    // and tapping it does nothing.
                    if (!TextUtils.isEmpty(data.getLinkContent())) {
                        int indexStart5 = vt3.indexOf(data.getLinkContent());
                        int indexEnd5 = indexStart5 + data.getLinkContent().length();
                        ss4.setSpan(new TextClick(mContext, R.color.color_gray_hint, false) {
                            @Override
                            public void onClick(View widget) {
                            }
                        }, indexStart5, indexEnd5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }


                    // Only the last two characters link to the post page, code 3007 with postsId.
                    // For a 40-character text that is indices 38 and 39.
                    ss4.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(mContext, WebViewActivity.class);
                            String url = NetWorkConfigUtil.getH5UrlByCode(3007);
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("postsId", data.getBizId());
                            intent.putExtra("url", AppUtils.appendParams(url, params));
                            mContext.startActivity(intent);
                        }
                    }, vt3.length() - 2, vt3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mContentFeature.setText(ss4);
                    viewHolder.mContentFeature.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    // Empty content leaves the text blank, so this row has no link at all.
                    viewHolder.mContentFeature.setText("");
                }
                break;
            case 16:// 获得勋章
                viewHolder.mGetBadgeContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.get_badge);
                // The badge text is shown as given, with no template, spans or movement method.
                viewHolder.mGetBadge.setText(data.getContent());
                break;
            case 17:// 明星周刊
                viewHolder.mStarWeeklyContainer.setVisibility(View.VISIBLE);
                // Weekly digest content is shown as plain text, without formatting or links.
                viewHolder.mStarWeekly.setText(data.getContent());
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.star_weekly);
                break;
            case 19:// 认证通过
            // Types 19 and 21 fall through to the same block, title and icon. Their content is put
            // into auth_pass_content.
            case 21:
                viewHolder.mAuthPassContainer.setVisibility(View.VISIBLE);
                viewHolder.mAuthPass.setText(String.format(mContext.getString(R.string.auth_pass_content),
                        data.getContent()));
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.auth_pass);
                break;
            case 20:// 认证失败
                viewHolder.mAuthFailContainer.setVisibility(View.VISIBLE);
                // The last four characters of the failure text open H5 code 3011 with no query
                // parameters. The icon and title are set after the text, and the order of these
                // steps does not matter.
                String vtFail = String.format(mContext.getString(R.string.auth_fail_hint),
                        data.getContent());
                SpannableString ssFail = new SpannableString(vtFail);
                ssFail.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3011));
                        mContext.startActivity(intent);
                    }
                }, vtFail.length() - 4, vtFail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mAuthFail.setText(ssFail);
                viewHolder.mAuthFail.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                viewHolder.mIcon.setImageResource(R.drawable.ico_rebot);
                viewHolder.mTitle.setText(R.string.auth_fail);
                break;
            case 22:// 认证取消
                viewHolder.mAuthCancelContainer.setVisibility(View.VISIBLE);
                // Shown as plain formatted text, so this row has no clickable range.
                viewHolder.mAuthCancel.setText(String.format(mContext.getString(R.string.auth_cancel_hint),
                        data.getContent()));
                viewHolder.mIcon.setImageResource(R.drawable.ico_clock);
                viewHolder.mTitle.setText(R.string.auth_cancel);
                break;
            case 23://更新认证
                viewHolder.mAuthUpdateContainer.setVisibility(View.VISIBLE);
                // The update notice uses the same four-character link to H5 code 3011 as type 20,
                // with a different template, icon and title.
                String vtUpdate = String.format(mContext.getString(R.string.auth_update_hint),
                        data.getContent());
                SpannableString ssUpdate = new SpannableString(vtUpdate);
                ssUpdate.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", NetWorkConfigUtil.getH5UrlByCode(3011));
                        mContext.startActivity(intent);
                    }
                }, vtUpdate.length() - 4, vtUpdate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mAuthUpdate.setText(ssUpdate);
                viewHolder.mAuthUpdate.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                viewHolder.mIcon.setImageResource(R.drawable.ico_clock);
                viewHolder.mTitle.setText(R.string.auth_update);
                break;
            case 18://发货通知
                viewHolder.mIcon.setImageResource(R.drawable.ico_gift);
                viewHolder.mTitle.setText(R.string.title_deliver);
                viewHolder.mDeliverContainer.setVisibility(View.VISIBLE);
                // Uses its own template and title but the same link as type 5: the last four
                // characters open H5 code 3012 with orderNo.
                String supplyString = String.format(mContext.getString(R.string.hint_deliver),
                        data.getContent());
                SpannableString supplyStringBuilder = new SpannableString(supplyString);
                supplyStringBuilder.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        String url = NetWorkConfigUtil.getH5UrlByCode(3012);
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("orderNo", data.getBizId());
                        intent.putExtra("url", AppUtils.appendParams(url, params));
                        mContext.startActivity(intent);
                    }
                }, supplyString.length() - 4, supplyString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mDeliver.setText(supplyStringBuilder);
                viewHolder.mDeliver.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 24://邀请通知
                viewHolder.mInviterContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.get_more_one);
                // The last four characters of the inviter text open H5 code 3006, with no
                // parameters.
                String vtInviter = String.format(mContext.getString(R.string.inviter_hint), data.getContent());
                SpannableString ssInviter = new SpannableString(vtInviter);
                ssInviter.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        String url = NetWorkConfigUtil.getH5UrlByCode(3006);
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", url);
                        mContext.startActivity(intent);
                    }
                }, vtInviter.length() - 4, vtInviter.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mInviter.setText(ssInviter);
                viewHolder.mInviter.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            case 25://被邀请通知
                viewHolder.mInvitedContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.get_more_one);
                // A fixed string whose last four characters open the same 3006 page as type 24. It
                // has the same title but a separate block.
                String vtInvited = mContext.getString(R.string.invited_hint);
                SpannableString ssInvited = new SpannableString(vtInvited);
                ssInvited.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                    @Override
                    public void onClick(View widget) {
                        String url = NetWorkConfigUtil.getH5UrlByCode(3006);
                        Intent intent = new Intent(mContext, WebViewActivity.class);
                        intent.putExtra("url", url);
                        mContext.startActivity(intent);
                    }
                }, vtInvited.length() - 4, vtInvited.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mInvited.setText(ssInvited);
                viewHolder.mInvited.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                break;
            // Case order in a switch does not affect dispatch, so it is fine that this case comes
            // after type 25.
            case 13:// 成为明星主播
                viewHolder.mStarOwnerContainer.setVisibility(View.VISIBLE);
                viewHolder.mIcon.setImageResource(R.drawable.ico_congratulations);
                viewHolder.mTitle.setText(R.string.be_star_owner);
                // Non-empty content is linked with the range widened by one character on each
                // side. Empty content clears the text instead.
                if (!TextUtils.isEmpty(data.getContent())) {
                    String vtStarOwner = String.format(mContext.getString(R.string.hint_video_owner),
                            data.getContent());
                    int indexStartStarOwner = vtStarOwner.indexOf(data.getContent());
                    int indexEndStarOwner = indexStartStarOwner + data.getContent().length();
                    SpannableString ssStarOwner = new SpannableString(vtStarOwner);
                    ssStarOwner.setSpan(new TextClick(mContext, R.color.colorPrimaryDark, false) {
                        @Override
                        public void onClick(View widget) {
                            // The tap is ignored when bizId is null or empty, because
                            // TextUtils.isEmpty treats both as empty. So the star content screen
                            // is never opened without an id.
                            if (TextUtils.isEmpty(data.getBizId())) {
                                return;
                            }
                            Intent intent = new Intent(mContext, StarContentActivity.class);
                            intent.putExtra("id", data.getBizId());
                            mContext.startActivity(intent);
                        }
                    }, indexStartStarOwner - 1, indexEndStarOwner + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    viewHolder.mStarOwner.setText(ssStarOwner);
                    viewHolder.mStarOwner.setMovementMethod(CustomerLinkMovementMethod.getInstance());
                } else {
                    viewHolder.mStarOwner.setText("");
                }
                break;
            default:
                break;
        }
        // Only the first row gets a 12dp top margin. All other rows are set back to 0 because
        // recycled holders keep their earlier params. The cast requires the container's params to
        // be RecyclerView.LayoutParams, otherwise it throws ClassCastException.
        ViewGroup.LayoutParams marginLayoutParamsMessage = viewHolder.mContainer.getLayoutParams();
        if (position == 0) {
            ((RecyclerView.LayoutParams) marginLayoutParamsMessage).topMargin = (int) DimenUtil.dp2px(12.0F);
        } else {
            ((RecyclerView.LayoutParams) marginLayoutParamsMessage).topMargin = 0;
        }
        // Applying the changed params again makes the view lay itself out with the new margin.
        viewHolder.mContainer.setLayoutParams(marginLayoutParamsMessage);
        // Replaced on every bind, so the tap reports the position captured in this bind to the
        // current mListener, if one is set.
        viewHolder.mContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Swaps in the new list by reference and redraws every row. A null list would make
     * getAdapterItemCount throw NullPointerException on its next call.
     */
    public void setData(List<SystemMessageEntity.DataEntity.List> dataSource) {
        this.dataSource = dataSource;
        notifyDataSetChanged();
    }

    @Override
    public int getAdapterItemCount() {
        return dataSource.size();
    }

    /**
     * An inner class, not static, with package-private fields that the enclosing adapter sets
     * directly. The fields are filled only when the holder is built with isItem true.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView mDate;
        TextView mTitle;
        EllipsizeTextView mContentReceiveTickets;
        EllipsizeTextView mContentReportUserSucceed;
        /**
         * The row's outer layout. It receives the first-row top margin and the row click listener
         * on every bind.
         */
        LinearLayout mContainer;
        ImageView mIcon;
        TextView mContentReportContentSucceed;
        TextView mUserForbidden;
        TextView mUserAppeal;
        TextView mContentDelete;
        TextView mContentAppeal;
        TextView mContentRecover;
        TextView mOrderCancelContent;
        TextView mGetCard;
        TextView mLive;
        TextView mSendOut;
        TextView mBuySuccess;
        TextView mAddressName;
        TextView mAddressPhone;
        TextView mAddressAddress;
        /**
         * Shows the certificate owner. It is toggled on and off only within the type 2 address
         * branch.
         */
        TextView mAddressCerName;
        /**
         * The modify link in the address block. Its click listener is replaced each time a type 2
         * entry with an address is bound.
         */
        TextView mAddressModify;
        TextView mStarWeekly;
        TextView mContentFeature;
        TextView mGetBadge;
        TextView mVideoPass;
        TextView mStarOwner;
        TextView mAuthPass;
        TextView mAuthCancel;
        TextView mAuthUpdate;
        TextView mAuthFail;
        TextView mDeliver;
        TextView mInviter;
        TextView mInvited;

        /**
         * One block per message type. Each bind hides all of them except mAddressContainer, which
         * is shown or hidden only within type 2.
         */
        LinearLayout mUserReportSucceedContainer;
        LinearLayout mReceiveTicketsContainer;
        LinearLayout mContentReportSucceedContainer;
        LinearLayout mUserRecoverContainer;
        LinearLayout mUserForbiddenContainer;
        LinearLayout mContentDeleteContainer;
        LinearLayout mContentRecoverContainer;
        LinearLayout mOrderCancelContainer;
        LinearLayout mGetCardContainer;
        LinearLayout mLiveContainer;
        LinearLayout mSendOutContainer;
        LinearLayout mBuySuccessContainer;
        LinearLayout mAddressContainer;
        LinearLayout mStarWeeklyContainer;//明星周刊
        LinearLayout mContentFeatureContainer;//内容加精
        LinearLayout mGetBadgeContainer;//获得勋章
        LinearLayout mVideoPassContainer;//视频审核通过
        LinearLayout mStarOwnerContainer;//成为明星主播
        LinearLayout mAuthPassContainer;//审核通过
        LinearLayout mAuthCancelContainer;//取消认证
        LinearLayout mAuthUpdateContainer;//更新认证
        LinearLayout mAuthFailContainer;//认证失败
        LinearLayout mDeliverContainer;//发货通知
        LinearLayout mInviterContainer;//邀请人通知
        LinearLayout mInvitedContainer;//被邀请人通知

        /**
         * isItem is a boxed Boolean that is unboxed in the if, so passing null would throw
         * NullPointerException. Both callers in this adapter pass a literal.
         */
        public ViewHolder(View view, Boolean isItem) {
            super(view);
            if (isItem) {
                // Every id belongs to the cell_system_message layout. An id missing from the
                // inflated view gives null, which fails only when that field is later used in a
                // bind.
                mTitle = (TextView) view.findViewById(R.id.tv_title);
                mDate = (TextView) view.findViewById(R.id.tv_date);
                mContentReceiveTickets = (EllipsizeTextView) view.findViewById(R.id.tv_content_receive_tickets);
                mContainer = (LinearLayout) view.findViewById(R.id.ll_container);
                mReceiveTicketsContainer = (LinearLayout) view.findViewById(R.id.ll_receive_tickets_container);
                mUserReportSucceedContainer = (LinearLayout) view.findViewById(R.id.ll_report_user_succeed_container);
                mContentReportUserSucceed = (EllipsizeTextView) view.findViewById(R.id.tv_content_report_user_succeed);
                mIcon = (ImageView) view.findViewById(R.id.iv_icon);
                mContentReportSucceedContainer = (LinearLayout) view.findViewById(R.id.ll_report_content_succeed_container);
                mContentReportContentSucceed = (TextView) view.findViewById(R.id.tv_content_report_content_succeed);
                mUserRecoverContainer = (LinearLayout) view.findViewById(R.id.ll_user_recover_container);
                mUserForbidden = (TextView) view.findViewById(R.id.tv_user_forbidden);
                mUserAppeal = (TextView) view.findViewById(R.id.tv_user_appeal);
                mUserForbiddenContainer = (LinearLayout) view.findViewById(R.id.ll_user_forbidden_container);
                mContentDeleteContainer = (LinearLayout) view.findViewById(R.id.ll_content_delete_container);
                mContentDelete = (TextView) view.findViewById(R.id.tv_content_delete);
                mContentAppeal = (TextView) view.findViewById(R.id.tv_content_appeal);
                mContentRecoverContainer = (LinearLayout) view.findViewById(R.id.ll_content_recover_container);
                mContentRecover = (TextView) view.findViewById(R.id.tv_content_recover);
                mOrderCancelContainer = (LinearLayout) view.findViewById(R.id.ll_order_cancel_container);
                mOrderCancelContent = (TextView) view.findViewById(R.id.tv_order_cancel);
                mGetCardContainer = (LinearLayout) view.findViewById(R.id.ll_get_card_container);
                mGetCard = (TextView) view.findViewById(R.id.tv_get_card);
                mLiveContainer = (LinearLayout) view.findViewById(R.id.ll_live_container);
                mLive = (TextView) view.findViewById(R.id.tv_live);
                mSendOutContainer = (LinearLayout) view.findViewById(R.id.ll_send_out_container);
                mSendOut = (TextView) view.findViewById(R.id.tv_send_out);
                // The address block is looked up together with the purchase views, because only
                // the type 2 branch uses it.
                mAddressContainer = (LinearLayout) view.findViewById(R.id.ll_address_container);
                mBuySuccessContainer = (LinearLayout) view.findViewById(R.id.ll_buy_success_container);
                mBuySuccess = (TextView) view.findViewById(R.id.tv_by_success);
                mAddressName = (TextView) view.findViewById(R.id.tv_address_name);
                mAddressPhone = (TextView) view.findViewById(R.id.tv_address_phone);
                mAddressAddress = (TextView) view.findViewById(R.id.tv_address_address);
                mAddressCerName = (TextView) view.findViewById(R.id.tv_cer_name);
                mAddressModify = (TextView) view.findViewById(R.id.tv_modify);
                mStarWeeklyContainer = (LinearLayout) view.findViewById(R.id.ll_star_weekly_container);
                mStarWeekly = (TextView) view.findViewById(R.id.tv_star_weekly);
                mContentFeatureContainer = (LinearLayout) view.findViewById(R.id.ll_content_feature_container);
                mContentFeature = (TextView) view.findViewById(R.id.tv_content_feature);
                mGetBadgeContainer = (LinearLayout) view.findViewById(R.id.ll_get_badge_container);
                mGetBadge = (TextView) view.findViewById(R.id.tv_get_badge);
                mVideoPassContainer = (LinearLayout) view.findViewById(R.id.ll_video_pass_container);
                mVideoPass = (TextView) view.findViewById(R.id.tv_video_pass);
                mStarOwnerContainer = (LinearLayout) view.findViewById(R.id.ll_star_owner_container);
                mStarOwner = (TextView) view.findViewById(R.id.tv_star_owner);
                mAuthPassContainer = (LinearLayout) view.findViewById(R.id.ll_auth_pass_container);
                mAuthPass = (TextView) view.findViewById(R.id.tv_auth_pass);
                mAuthCancelContainer = (LinearLayout) view.findViewById(R.id.ll_auth_cancel_container);
                mAuthCancel = (TextView) view.findViewById(R.id.tv_auth_cancel);
                mAuthUpdateContainer = (LinearLayout) view.findViewById(R.id.ll_auth_update_container);
                mAuthUpdate = (TextView) view.findViewById(R.id.tv_auth_update);
                mAuthFailContainer = (LinearLayout) view.findViewById(R.id.ll_auth_fail_container);
                mAuthFail = (TextView) view.findViewById(R.id.tv_auth_fail);
                mDeliverContainer = (LinearLayout) view.findViewById(R.id.ll_deliver_container);
                mDeliver = (TextView) view.findViewById(R.id.tv_deliver);
                mInviterContainer = (LinearLayout) view.findViewById(R.id.ll_inviter_container);
                mInviter = (TextView) view.findViewById(R.id.tv_inviter);
                mInvitedContainer = (LinearLayout) view.findViewById(R.id.ll_invited_container);
                mInvited = (TextView) view.findViewById(R.id.tv_invited);
            }
        }
    }
}
