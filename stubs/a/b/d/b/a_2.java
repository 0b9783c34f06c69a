package a.b.d.b;

/** Stand-in for the splash-ad SDK's ad source entity handed to the callbacks (the SDK is not here). */
public class a_2 {
}
