package kotlinx.coroutines;

/** The factories' name for the coroutine scope they hand to what they build. */
public interface p0_2 extends CoroutineScope {}
