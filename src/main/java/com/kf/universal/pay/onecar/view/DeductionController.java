/*
 * Builds one check box per deduction in the container and keeps the same DeductionItem objects.
 * select and deselect therefore change the bill model in place, and getSelectedChannels reads the
 * current choice. Each box carries its item as its tag and in its click listener. The subject is
 * only held here and handed out.
 */
package com.kf.universal.pay.onecar.view;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.kf.universal.pay.biz.model.UniversalViewModel.DeductionItem;
import com.kf.universal.pay.onecar.manager.impl.PaySubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the bill's deductions, one check box each; a click selects or deselects the deduction and
 * sends its DeductionSelectEvent through {@link #getSubject()}.
 */
public class DeductionController {

    private final ViewGroup container;
    private final PaySubject subject;
    private final List<DeductionItem> items = new ArrayList<>();

    public DeductionController(ViewGroup container, PaySubject subject) {
        this.container = container;
        this.subject = subject;
    }

    public PaySubject getSubject() {
        return subject;
    }

    public void bind(List<DeductionItem> deductions) {
        // Clearing both first means a second bind replaces the old rows instead of appending; a
        // null list leaves the container empty.
        container.removeAllViews();
        items.clear();
        if (deductions == null) {
            return;
        }
        for (DeductionItem item : deductions) {
            items.add(item);
            CheckBox row = new CheckBox(container.getContext());
            row.setText(item.title + " -" + item.amount);
            // Any status other than 1 shows unchecked.
            row.setChecked(item.selectStatus == 1);
            row.setTag(item);
            row.setOnClickListener(new DeductionItemClickListener(this, item));
            container.addView(row);
        }
    }

    public void select(DeductionItem item) {
        item.selectStatus = 1;
    }

    public void deselect(DeductionItem item) {
        item.selectStatus = 0;
    }

    /** The channels of the selected deductions. */
    public List<Integer> getSelectedChannels() {
        List<Integer> channels = new ArrayList<>();
        for (DeductionItem item : items) {
            if (item.selectStatus == 1) {
                // For example, items with channels 3 and 5, where only the second is selected,
                // give [5]; repeated channels are kept.
                channels.add(item.deductionChannel);
            }
        }
        return channels;
    }
}
