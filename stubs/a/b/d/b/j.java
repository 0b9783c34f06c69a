package a.b.d.b;

/** Stand-in for the splash-ad SDK's download information of an ad network (the SDK is not here). */
public class j {
}
