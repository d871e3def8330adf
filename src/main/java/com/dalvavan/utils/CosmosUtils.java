package com.dalvavan.utils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

public class CosmosUtils {

    public static Bitmap rsBlur(Context context, Bitmap bitmap, int radius) {
        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);
        //Create the in/out Allocations with the Renderscript and the bitmap
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());
        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //Perform the Renderscript
        blurScript.setInput(allIn);
        //Set the radius of the blur
        blurScript.setRadius(radius);
        blurScript.forEach(allOut);
        //Copy the result from the out Allocation back into the source bitmap
        allOut.copyTo(bitmap);
        //After finishing everything, we destroy the Renderscript.
        rs.destroy();
        return bitmap;
    }
}
