package z1;

/** Stand-in for the ads SDK's load error: ads are not rebuilt here. */
public class l_2 {}
