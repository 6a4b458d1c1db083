package com.dratevio.aiqima.activity;

import com.dratevio.aiqima.model.Commodity;

import java.util.Comparator;

class MallOrderComparator implements Comparator {
	final MallOrderActivity activity;
	
	MallOrderComparator(MallOrderActivity activity){
		this.activity = activity;
	}
	
	/**
	 * Sorts newest first: a larger order id returns -1 and comes earlier. For example, 200 sorts
	 * before 100, and equal ids give 0.
	 */
	public int compareOrders(Commodity order1, Commodity order2){
    	
		if(order1.getOrderId() < order2.getOrderId()){
        	return 1;
        }else if(order1.getOrderId() > order2.getOrderId()){
        	return -1;
        }
		return 0;
    }
	
	@Override
	public int compare(Object first, Object second) {
		Commodity order1 = (Commodity)first;
		Commodity order2 = (Commodity)second;
        return compareOrders(order1,order2);
    }
}
