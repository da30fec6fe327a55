package oa;

/** A synthesizer that runs unit generators on its own clock (JSyn's Synthesizer). */
public interface b_2 {
}
