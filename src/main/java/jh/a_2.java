package jh;

/** The providers' name in the factories: a javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {}
