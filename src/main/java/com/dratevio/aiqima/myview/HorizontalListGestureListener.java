/*
 * Turns gestures on a HorizontalListView into list actions. Down and fling events go straight to
 * the view's own handlers, and a scroll adds the finger's travel to the view's nextX under the
 * view's lock and then requests layout. A tap or long press looks for the child whose screen
 * rectangle contains the touch and maps it to an adapter position. It then calls whichever click,
 * selected or long-click listeners are set.
 */
package com.dratevio.aiqima.myview;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontalListGestureListener extends GestureDetector.SimpleOnGestureListener {

    final HorizontalListView listView;
    
    HorizontalListGestureListener(HorizontalListView owner)
    {
        listView = owner;
    }
    
    /**
     * The child's location and the event's raw coordinates are both in screen space, so the test
     * holds wherever the list sits; a child 100 pixels wide at screen x 40 accepts raw x from 40
     * to 139.
     */
    private boolean isTouchInView(MotionEvent e, View view)
    {
        Rect viewRect = new Rect();
        int[] listViewCoords = new int[2];
        view.getLocationOnScreen(listViewCoords);
        int x = listViewCoords[0];
        int y = listViewCoords[1];
        viewRect.set(x, y, x + view.getWidth(), y + view.getHeight());
        return viewRect.contains((int)e.getRawX(),(int)e.getRawY());
    }
    
    @Override
    public boolean onDown(MotionEvent e)
    {
        return listView.onDown(e);
    }
    
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY)
    {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }
    
    @Override
    public void onLongPress(MotionEvent e)
    {
        int childCount = listView.getChildCount();
        // Only the first child that contains the touch is used. Its adapter position is
        // leftViewIndex + 1 + i, so with leftViewIndex 4, the third child (i 2) is position 7.
        for (int i = 0; i < childCount; i++){
            View child = listView.getChildAt(i);
            if (isTouchInView(e, child)){
                if (listView.onItemLongClickListener != null){
                    listView.onItemLongClickListener.onItemLongClick(listView, child,
                            listView.leftViewIndex + 1 + i, listView.adapter.getItemId(i + (listView.leftViewIndex + 1)));
                }
                break;
            }
        }
    }
    
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY)
    {
        synchronized(listView){
            // distanceX is the motion since the previous scroll event and is positive when the
            // finger moves left; the int cast drops the fraction of each step.
            listView.nextX += (int)distanceX;
        }
        listView.requestLayout();
        return true;
    }
    
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e)
    {
        int childrenCount = listView.getChildCount();
        // Uses the same hit test and position rule as onLongPress; the tap is reported as handled
        // even when no child is hit.
        for (int i = 0; i < childrenCount; i++){
            View child = listView.getChildAt(i);
            if (isTouchInView(e, child)){
                if (listView.onItemClickListener != null){
                    listView.onItemClickListener.onItemClick(listView, child,
                            listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                if (listView.onItemSelectedListener != null){
                    listView.onItemSelectedListener.onItemSelected(listView, child,
                            listView.leftViewIndex + 1 + i, listView.adapter.getItemId(listView.leftViewIndex + 1 + i));
                }
                break;
            }
        }
        return true;
    }
    
}
