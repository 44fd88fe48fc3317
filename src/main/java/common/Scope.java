package common;

public final class Scope {
    public final String name;

    public Scope(String name) {
        this.name = name;
    }
}
