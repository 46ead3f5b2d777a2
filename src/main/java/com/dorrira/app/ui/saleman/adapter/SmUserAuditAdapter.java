/*
 * Binds user audit applications: applicant texts, a status label derived from the checked code,
 * and up to four document images. The two audit buttons and each image are registered for child
 * clicks, so the host handles those taps by position. setStauts switches the audit button row for
 * the whole list.
 */
package com.dorrira.app.ui.saleman.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorrira.app.R;
import com.dorrira.app.utils.ImgUtils;
import com.dorrira.app.utils.StringUtils;
import com.dorrira.app.vo.UserAuditRoot;

public class SmUserAuditAdapter extends BaseQuickAdapter<UserAuditRoot.ListBean, BaseViewHolder> {
    /**
     * List-wide mode set by the host, where 1 hides the ll_audit row in every item. convert reads
     * it only when rows bind, so rows already on screen change only after they are rebound.
     */
    private int stauts;
    public SmUserAuditAdapter() {
        super(R.layout.item_sm_user_audit);
        addChildClickViewIds(R.id.tv_audit_failure,R.id.tv_audit_sucess,R.id.iv_business,R.id.iv_encode,R.id.iv_cardHead,R.id.iv_cardTail);
    }

    public void setStauts(int stauts) {
        this.stauts = stauts;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAuditRoot.ListBean item) {
        helper.setGone(R.id.ll_audit,stauts==1);
        int checked = item.getChecked();
        // checked maps 0 to not submitted, 1 to under review and 2 to approved; any other value,
        // for example 3, falls through to rejected.
        helper.setText(R.id.tv_date,"申请时间："+item.getCreateAt()).setText(R.id.tv_contactName, item.getContactName()).setText(R.id.tv_address, item.getAddress()).setText(R.id.tv_contacts, item.getContacts()).setText(R.id.tv_phone, item.getPhone()).setText(R.id.tv_status,checked==0?"未提交":checked==1?"审核中":checked==2?"审核通过":"拒绝 ");
        // All four images are hidden first, so a recycled row never shows a previous applicant's
        // picture. Each image is shown again only when its URL is not blank.
        helper.setGone(R.id.iv_business,true);
        helper.setGone(R.id.iv_encode,true);
        helper.setGone(R.id.iv_cardHead,true);
        helper.setGone(R.id.iv_cardTail,true);
        if(StringUtils.isNotBlank(item.getBusiness())){
            ImgUtils.loader(getContext(), item.getBusiness(), helper.getView(R.id.iv_business));
            helper.setGone(R.id.iv_business,false);
        }
        if(StringUtils.isNotBlank(item.getEncode())){
            helper.setGone(R.id.iv_encode,false);
            ImgUtils.loader(getContext(), item.getEncode(), helper.getView(R.id.iv_encode));
        }
        if(StringUtils.isNotBlank(item.getCardHead())){
            helper.setGone(R.id.iv_cardHead,false);
            ImgUtils.loader(getContext(), item.getCardHead(), helper.getView(R.id.iv_cardHead));
        }
        if(StringUtils.isNotBlank(item.getCardTail())){
            helper.setGone(R.id.iv_cardTail,false);
            ImgUtils.loader(getContext(), item.getCardTail(), helper.getView(R.id.iv_cardTail));
        }
    }
}
