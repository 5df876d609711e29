package ah;

/** The factories' name: a dagger Factory that can be handed on as a provider. */
public interface e_2<T> extends dagger.internal.Factory<T>, jh.a_2<T> {}
