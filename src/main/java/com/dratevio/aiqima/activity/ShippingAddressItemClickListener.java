/*
 * Selects a shipping address on tap. Only the tapped entry ends up checked, its id and full
 * address text are saved, the list is refreshed and the screen closes. ShippingAddressReceiver
 * fills unusedAddresses with the ids in the same order as addresses, which lets index i refer to
 * both lists.
 */
package com.dratevio.aiqima.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dratevio.aiqima.model.Banner;
import com.dratevio.aiqima.util.SharedPrefsUtil;

class ShippingAddressItemClickListener implements AdapterView.OnItemClickListener {
    
    final ShippingAddressActivity shippingAddressActivity;
    
    ShippingAddressItemClickListener(
            ShippingAddressActivity shippingAddressActivity) {

        this.shippingAddressActivity = shippingAddressActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {

        Banner addressBanner = shippingAddressActivity.addresses
                .get(position);

        // 只把被点击的地址标记为选中
        for (int i = 0; i < shippingAddressActivity.unusedAddresses.size(); i++) {
            
            // An entry is checked when its id equals the tapped one. For example, ids [4, 9, 12]
            // and a tap on 9 leave only index 1 checked.
            if (shippingAddressActivity.unusedAddresses.get(i)!= addressBanner.getPaId()) {

                (shippingAddressActivity.addresses.get(i))
                        .setChecked(false);
            }else{
            	
            	(shippingAddressActivity.addresses.get(i))
                .setChecked(true);
            	
            }

            
        }

        // The chosen id is stored under "pa_id", and area followed by address under "mAddress",
        // before the screen closes.
        SharedPrefsUtil.putInt(shippingAddressActivity, "pa_id",
                addressBanner.getPaId());
        SharedPrefsUtil.putString(shippingAddressActivity, "mAddress",
                addressBanner.getArea() + addressBanner.getAddress());

        shippingAddressActivity.adapter.notifyDataSetChanged();
        shippingAddressActivity.finish();

    }

}
