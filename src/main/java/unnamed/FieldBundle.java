package unnamed;

/**
 * A holder of up to fifteen values under shrunk field names (the shrinker merged such holders, e.g. a view
 * binding's views); each reader casts the field it reads.
 */
public class FieldBundle {
    public Object first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth, fifteenth;
}
