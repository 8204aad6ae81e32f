package dratalor.evocreo.util;

import java.util.Random;

/**
 * Random with a long-period generator that combines a linear congruential step, an xorshift and a
 * multiply-with-carry step (the combined generator described in Numerical Recipes, 3rd edition).
 * All of Random's nextInt, nextFloat, nextBoolean ... draw their bits from next(int).
 */
public class HighQualityRandom extends Random {
    private static final long serialVersionUID = 1L;

    private long u;
    private long v = 4101842887655102017L;
    private long w = 1;

    public HighQualityRandom() {
        this(System.nanoTime());
    }

    public HighQualityRandom(long pSeed) {
        u = pSeed ^ v;
        nextLong();
        v = u;
        nextLong();
        w = v;
        nextLong();
    }

    @Override
    public synchronized long nextLong() {
        u = u * 2862933555777941757L + 7046029254386353087L;
        v ^= v >>> 17;
        v ^= v << 31;
        v ^= v >>> 8;
        w = 4294957665L * (w & 0xffffffffL) + (w >>> 32);
        long x = u ^ (u << 21);
        x ^= x >>> 35;
        x ^= x << 4;
        return (x + v) ^ w;
    }

    @Override
    protected int next(int pBits) {
        return (int) (nextLong() >>> (64 - pBits));
    }
}
