/*
 * Loads the address list from the "mUserAddress" extra and hands it to the adapter. It then
 * rebuilds unusedAddresses as each address's id in list order, which
 * ShippingAddressItemClickListener relies on to match indexes.
 */
package com.dratevio.aiqima.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dratevio.aiqima.model.Banner;

import java.util.List;

class ShippingAddressReceiver extends BroadcastReceiver {
    
    final ShippingAddressActivity shippingAddressActivity;
    ShippingAddressReceiver(
            ShippingAddressActivity shippingAddressActivity) {

        this.shippingAddressActivity = shippingAddressActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        shippingAddressActivity.addresses = (List<Banner>) intent
                .getSerializableExtra("mUserAddress");
        shippingAddressActivity.adapter
                .setAddresses(shippingAddressActivity.addresses);

        // Clearing first keeps the id list the same length as addresses. Otherwise ids from an
        // earlier broadcast would shift every index.
        shippingAddressActivity.unusedAddresses.clear();

        for (int i = 0; i < shippingAddressActivity.addresses.size(); i++) {

            shippingAddressActivity.unusedAddresses.add(shippingAddressActivity.addresses
                    .get(i).getPaId());
        }
    }
}
