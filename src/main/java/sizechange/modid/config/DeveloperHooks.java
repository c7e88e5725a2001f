package sizechange.modid.config;

public final class DeveloperHooks {

    private DeveloperHooks() {
    }

    // ============================================================
    // HEALTH SYSTEM
    // ============================================================

    /**
     * Size 1.0 = 10 hearts (20 HP).
     * Above 1.0: gain +5 hearts per +1 size.
     * Below 1.0: lose 0.5 hearts per -1 size, minimum 4.5 hearts.
     */
    public static final double BASE_HEALTH_HEARTS = 10.0;
    public static final double HEALTH_PER_SIZE_ABOVE_1 = 5.0;
    public static final double HEALTH_LOSS_PER_SIZE_BELOW_1 = 0.5;
    public static final double MIN_HEALTH_HEARTS = 4.5;

    /**
     * Size 3 gives 10 + 2 × 5 = 20 hearts; size 0.5 gives 10 − 0.25 = 9.75.
     */
    public static double getHealthHearts(float size) {
        double health;

        // Exactly 1.0 takes this branch and yields the 10-heart base.
        if (size >= 1.0f) {
            health = BASE_HEALTH_HEARTS + ((size - 1.0f) * HEALTH_PER_SIZE_ABOVE_1);
        } else {
            health = BASE_HEALTH_HEARTS - ((1.0f - size) * HEALTH_LOSS_PER_SIZE_BELOW_1);
            // Sizes from 0 up to 1 stay between 9.5 and 10 hearts, so this floor applies only
            // below size −10.
            if (health < MIN_HEALTH_HEARTS) {
                health = MIN_HEALTH_HEARTS;
            }
        }

        return health;
    }

    // ============================================================
    // ATTACK DAMAGE SYSTEM
    // ============================================================

    /**
     * Size 1.0 and below = 1 HP.
     * Above 1.0: 10 HP plus 5 HP per +1 size over 1.0.
     */
    public static final double BASE_ATTACK_DAMAGE = 1.0;
    public static final double ATTACK_DAMAGE_AT_SIZE_1 = 10.0;
    public static final double ATTACK_DAMAGE_PER_SIZE_ABOVE_1 = 5.0;

    /**
     * The result jumps from 1 HP at size 1.0 to about 10 HP just above it. Size 3 gives 10 + 2 × 5
     * = 20 HP.
     */
    public static double getAttackDamage(float size) {
        if (size > 1.0f) {
            // 10 HP base, then +5 HP per +1 size over 1.0.
            return ATTACK_DAMAGE_AT_SIZE_1 + ((size - 1.0f) * ATTACK_DAMAGE_PER_SIZE_ABOVE_1);
        }

        // 1 HP at size 1 and below.
        return BASE_ATTACK_DAMAGE;
    }

    // ============================================================
    // MOVEMENT SPEED SYSTEM
    // ============================================================

    /**
     * Smaller than 1.0 makes the player slightly faster.
     * Bigger than 1.0 makes the player slightly slower.
     * This uses Minecraft's normal base speed as the center point.
     */
    public static final double BASE_MOVEMENT_SPEED = 0.1;
    public static final double SPEED_LOSS_PER_SIZE_ABOVE_1 = 0.003;
    public static final double SPEED_GAIN_PER_SIZE_BELOW_1 = 0.002;
    public static final double MIN_MOVEMENT_SPEED = 0.05;
    public static final double MAX_MOVEMENT_SPEED = 0.16;

    /**
     * Size 11 gives 0.1 − 10 × 0.003 = 0.07. Size 0.5 gives 0.1 + 0.5 × 0.002 = 0.101.
     */
    public static double getMovementSpeed(float size) {
        double speed = BASE_MOVEMENT_SPEED;

        if (size > 1.0f) {
            speed = BASE_MOVEMENT_SPEED - ((size - 1.0f) * SPEED_LOSS_PER_SIZE_ABOVE_1);
        } else if (size < 1.0f) {
            speed = BASE_MOVEMENT_SPEED + ((1.0f - size) * SPEED_GAIN_PER_SIZE_BELOW_1);
        }

        // The lower clamp applies from about size 17.7 upward, where the loss reaches 0.05.
        if (speed < MIN_MOVEMENT_SPEED) {
            speed = MIN_MOVEMENT_SPEED;
        }

        // The upper clamp is reached only at size −29 or below.
        if (speed > MAX_MOVEMENT_SPEED) {
            speed = MAX_MOVEMENT_SPEED;
        }

        return speed;
    }
}
