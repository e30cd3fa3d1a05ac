/*
 * Enumerates time units from nanoseconds through a FOREVER unit, each carrying the display name
 * that toString returns. between and addTo delegate to the Temporal passed in, handing it this
 * unit, so the actual arithmetic lives in the Temporal implementation. i and l classify a unit by
 * its declaration order relative to DAYS, so reordering the constants changes their results.
 */
package j$.time.temporal;

import j$.time.Duration;

public enum ChronoUnit implements TemporalUnit {
    NANOS("Nanos", Duration.t(1)),
    MICROS("Micros", Duration.t(1000)),
    MILLIS("Millis", Duration.t(1000000)),
    SECONDS("Seconds", Duration.u(1)),
    MINUTES("Minutes", Duration.u(60)),
    HOURS("Hours", Duration.u(3600)),
    HALF_DAYS("HalfDays", Duration.u(43200)),
    DAYS("Days", Duration.u(86400)),
    WEEKS("Weeks", Duration.u(604800)),
    MONTHS("Months", Duration.u(2629746)),
    YEARS("Years", Duration.u(31556952)),
    DECADES("Decades", Duration.u(315569520)),
    CENTURIES("Centuries", Duration.u(3155695200L)),
    MILLENNIA("Millennia", Duration.u(31556952000L)),
    ERAS("Eras", Duration.u(31556952000000000L)),
    FOREVER("Forever", Duration.ofSeconds(Long.MAX_VALUE, 999999999));
    
    private final String name;

    ChronoUnit(String str, Duration duration) {
        this.name = str;
    }

    @Override // j$.time.temporal.TemporalUnit
    public long between(Temporal temporal, Temporal temporal2) {
        // For example, HOURS.between(a, b) returns whatever a.until(b, HOURS) returns; the sign
        // follows that method.
        return temporal.until(temporal2, this);
    }

    @Override // j$.time.temporal.TemporalUnit
    public boolean i() {
        // Compares declaration order, so NANOS through HALF_DAYS give true and DAYS onward give
        // false.
        return compareTo(DAYS) < 0;
    }

    @Override // j$.time.temporal.TemporalUnit
    public boolean l() {
        // True for DAYS through ERAS; FOREVER also sorts after DAYS, so it has to be excluded by
        // hand.
        return compareTo(DAYS) >= 0 && this != FOREVER;
    }

    @Override // j$.time.temporal.TemporalUnit
    public Temporal addTo(Temporal temporal, long j) {
        // Passes the amount and this unit to the temporal, which decides how to apply them.
        return temporal.a(j, this);
    }

    @Override // java.lang.Enum, java.lang.Object
    public String toString() {
        return this.name;
    }
}
