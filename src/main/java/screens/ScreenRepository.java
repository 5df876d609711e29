package screens;

/** The factories' name for {@link repositories.AccountRepository}. */
public interface ScreenRepository extends repositories.AccountRepository {}
