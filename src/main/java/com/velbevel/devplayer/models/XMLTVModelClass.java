/*
 * Maps the root <tv> element of an XMLTV document with the Simple XML framework, collecting its
 * programme entries into a list of EPGModel.
 */
package com.velbevel.devplayer.models;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets unknown elements pass. The inline, non-required list reads entries directly
 * under <tv> and stays null when there are none.
 */
@Root(name = "tv", strict = false)
public final class XMLTVModelClass {
    @ElementList(inline = true, required = false)
    @Nullable
    private List<EPGModel> programList;

    @NotNull
    public String toString() {
        return "ClassPojo [programmePojos= " + this.programList + "]";
    }

    public static void getProgramList$annotations() {
    }

    @Nullable
    public final List<EPGModel> getProgramList() {
        return this.programList;
    }

    public final void setProgramList(@Nullable List<EPGModel> list) {
        this.programList = list;
    }
}
