package com.evrenor.block.blockbases;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Hanger block with one state property, field_11177, which defaults to field_11043.
 */
public class EmptyHangerBlockBase extends class_2383
{
    public EmptyHangerBlockBase(class_4970.class_2251 settings)
    {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder)
    {
        // Declares field_11177. The constructor and method_9605 both set it, and setting an
        // undeclared property fails.
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx)
    {
        // Stores the opposite of the direction taken from ctx.
        return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation)
    {
        return state.method_11657(field_11177, rotation.method_10503(state.method_11654(field_11177)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror)
    {
        return state.method_26186(mirror.method_10345(state.method_11654(field_11177)));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 bp, class_3726 context)
    {
        // Each shape is a slab 2 thick (7 to 9) spanning the full 16, in the upper band from 10 to
        // 16. The second case is the same slab turned a quarter turn, and any other value gets the
        // first shape.
        return switch (state.method_11654(field_11177))
        {
            case field_11043, field_11035 -> class_2248.method_9541(0, 10, 7, 16, 16, 9);
            case field_11039, field_11034 -> class_2248.method_9541(7, 10, 0, 9, 16, 16);
            default -> class_2248.method_9541(0, 10, 7, 16, 16, 9);
        };
    }
}
