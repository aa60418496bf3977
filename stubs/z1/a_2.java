package z1;

/** Stand-in for the ads SDK's ad error: ads are not rebuilt here. */
public class a_2 {}
