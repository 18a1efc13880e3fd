/*
 * Holds one record of 179 independent String values, each with its own getter and setter that read
 * or replace that field directly. There are 178 values in sixteen numbered groups, car_01_ through
 * car_16_, plus car_name. No method touches any field but its own, so properties share no state,
 * need no call order and derive nothing from each other. Every field starts as null and stays null
 * until its setter runs, so callers must treat null as not yet filled. The getX/setX naming
 * follows the JavaBeans pattern, so introspection maps each pair to a property with the field's
 * name.
 */
package lanleno.ad_hunter_Enitiy;

/**
 * No constructor, equals, hashCode or toString is declared, so instances come from the implicit
 * public no-argument constructor and compare and hash by identity. Two Car objects holding
 * identical values are therefore not equal, and a HashSet keeps both. The fields are plain and
 * non-volatile, so sharing one instance across threads needs a lock or safe publication before
 * another thread is guaranteed to see a set value.
 */
public class Car {
    /**
     * The car_16_ group holds ten fields, suffixes 01 to 10, none with an initializer, so each is
     * null after construction. Suffixes are zero-padded, so sorted names follow declaration order:
     * car_16_09 sorts before car_16_10, whereas an unpadded car_16_9 would sort after it.
     */
    private String car_16_01;
    private String car_16_02;
    private String car_16_03;
    private String car_16_04;
    private String car_16_05;
    private String car_16_06;
    private String car_16_07;
    private String car_16_08;
    private String car_16_09;
    private String car_16_10;


    /**
     * The car_15_ group holds six fields, 01 to 06, with the same null default and no link to the
     * neighbouring groups: setting one of them changes nothing else in the object.
     */
    private String car_15_01;
    private String car_15_02;
    private String car_15_03;
    private String car_15_04;
    private String car_15_05;
    private String car_15_06;

    /**
     * The car_14_ group holds fourteen fields, 01 to 14; together with car_08_ it is one of two
     * groups of that size, and only car_03_, car_11_ and car_01_ are larger.
     */
    private String car_14_01;
    private String car_14_02;
    private String car_14_03;
    private String car_14_04;
    private String car_14_05;
    private String car_14_06;
    private String car_14_07;
    private String car_14_08;
    private String car_14_09;
    private String car_14_10;
    private String car_14_11;
    private String car_14_12;
    private String car_14_13;
    private String car_14_14;

    /**
     * The car_13_ group holds ten fields, 01 to 10, the same count as car_16_; each stays null
     * until its own setter is called.
     */
    private String car_13_01;
    private String car_13_02;
    private String car_13_03;
    private String car_13_04;
    private String car_13_05;
    private String car_13_06;
    private String car_13_07;
    private String car_13_08;
    private String car_13_09;
    private String car_13_10;

    /**
     * The car_12_ group holds twelve fields, 01 to 12; as everywhere in this class, none is final,
     * so every value can be replaced any number of times after construction.
     */
    private String car_12_01;
    private String car_12_02;
    private String car_12_03;
    private String car_12_04;
    private String car_12_05;
    private String car_12_06;
    private String car_12_07;
    private String car_12_08;
    private String car_12_09;
    private String car_12_10;
    private String car_12_11;
    private String car_12_12;

    /**
     * The car_11_ group holds seventeen fields, 01 to 17, the second-largest group after car_03_
     * with twenty-two.
     */
    private String car_11_01;
    private String car_11_02;
    private String car_11_03;
    private String car_11_04;
    private String car_11_05;
    private String car_11_06;
    private String car_11_07;
    private String car_11_08;
    private String car_11_09;
    private String car_11_10;
    private String car_11_11;
    private String car_11_12;
    private String car_11_13;
    private String car_11_14;
    private String car_11_15;
    private String car_11_16;
    private String car_11_17;

    /**
     * The car_10_ group holds eleven fields, 01 to 11, each an independent String with a null
     * default.
     */
    private String car_10_01;
    private String car_10_02;
    private String car_10_03;
    private String car_10_04;
    private String car_10_05;
    private String car_10_06;
    private String car_10_07;
    private String car_10_08;
    private String car_10_09;
    private String car_10_10;
    private String car_10_11;

    /**
     * The car_09_ group holds seven fields, 01 to 07.
     */
    private String car_09_01;
    private String car_09_02;
    private String car_09_03;
    private String car_09_04;
    private String car_09_05;
    private String car_09_06;
    private String car_09_07;

    /**
     * The car_08_ group holds fourteen fields, 01 to 14, matching car_14_ in size but sharing no
     * values with it.
     */
    private String car_08_01;
    private String car_08_02;
    private String car_08_03;
    private String car_08_04;
    private String car_08_05;
    private String car_08_06;
    private String car_08_07;
    private String car_08_08;
    private String car_08_09;
    private String car_08_10;
    private String car_08_11;
    private String car_08_12;
    private String car_08_13;
    private String car_08_14;

    /**
     * The car_07_ group holds thirteen fields, 01 to 13, the same count as car_02_.
     */
    private String car_07_01;
    private String car_07_02;
    private String car_07_03;
    private String car_07_04;
    private String car_07_05;
    private String car_07_06;
    private String car_07_07;
    private String car_07_08;
    private String car_07_09;
    private String car_07_10;
    private String car_07_11;
    private String car_07_12;
    private String car_07_13;

    /**
     * The car_06_ group holds six fields, 01 to 06, the same count as car_15_.
     */
    private String car_06_01;
    private String car_06_02;
    private String car_06_03;
    private String car_06_04;
    private String car_06_05;
    private String car_06_06;

    /**
     * The car_05_ group holds five fields, 01 to 05.
     */
    private String car_05_01;
    private String car_05_02;
    private String car_05_03;
    private String car_05_04;
    private String car_05_05;

    /**
     * The car_04_ group holds three fields, 01 to 03, the smallest group in the class.
     */
    private String car_04_01;
    private String car_04_02;
    private String car_04_03;

    /**
     * Declaration runs from car_16_ down to car_04_ and only then lists car_01_, car_02_ and
     * car_03_; this order has no effect on behaviour, since each accessor names its field
     * directly. The car_01_ group holds fifteen fields, 01 to 15.
     */
    private String car_01_01;
    private String car_01_02;
    private String car_01_03;
    private String car_01_04;
    private String car_01_05;
    private String car_01_06;
    private String car_01_07;
    private String car_01_08;
    private String car_01_09;
    private String car_01_10;
    private String car_01_11;
    private String car_01_12;
    private String car_01_13;
    private String car_01_14;
    private String car_01_15;

    /**
     * The car_02_ group holds thirteen fields, 01 to 13.
     */
    private String car_02_01;
    private String car_02_02;
    private String car_02_03;
    private String car_02_04;
    private String car_02_05;
    private String car_02_06;
    private String car_02_07;
    private String car_02_08;
    private String car_02_09;
    private String car_02_10;
    private String car_02_11;
    private String car_02_12;
    private String car_02_13;

    /**
     * The car_03_ group holds twenty-two fields, 01 to 22, the largest group; across all sixteen
     * groups the numbered fields total 178.
     */
    private String car_03_01;
    private String car_03_02;
    private String car_03_03;
    private String car_03_04;
    private String car_03_05;
    private String car_03_06;
    private String car_03_07;
    private String car_03_08;
    private String car_03_09;
    private String car_03_10;
    private String car_03_11;
    private String car_03_12;
    private String car_03_13;
    private String car_03_14;
    private String car_03_15;
    private String car_03_16;
    private String car_03_17;
    private String car_03_18;
    private String car_03_19;
    private String car_03_20;
    private String car_03_21;
    private String car_03_22;

    /**
     * car_name is the only field outside the numbered car_NN_MM scheme; like the rest it is null
     * until setCar_name is called and is not checked against any other field.
     */
    private String car_name;

    /**
     * Returns the stored reference as is: null if setCar_16_01 was never called, otherwise
     * whatever was last set. No copy is needed because String is immutable.
     */
    public String getCar_16_01() {
        return car_16_01;
    }

    /**
     * Stores the argument without checks, so null, empty and whitespace-only strings are all kept
     * unchanged, and a second call simply replaces the first value. The rest of the class follows
     * this same plain read-and-replace pattern.
     */
    public void setCar_16_01(String car_16_01) {
        this.car_16_01 = car_16_01;
    }

    public String getCar_16_02() {
        return car_16_02;
    }

    public void setCar_16_02(String car_16_02) {
        this.car_16_02 = car_16_02;
    }

    public String getCar_16_03() {
        return car_16_03;
    }

    public void setCar_16_03(String car_16_03) {
        this.car_16_03 = car_16_03;
    }

    public String getCar_16_04() {
        return car_16_04;
    }

    public void setCar_16_04(String car_16_04) {
        this.car_16_04 = car_16_04;
    }

    public String getCar_16_05() {
        return car_16_05;
    }

    public void setCar_16_05(String car_16_05) {
        this.car_16_05 = car_16_05;
    }

    public String getCar_16_06() {
        return car_16_06;
    }

    public void setCar_16_06(String car_16_06) {
        this.car_16_06 = car_16_06;
    }

    public String getCar_16_07() {
        return car_16_07;
    }

    public void setCar_16_07(String car_16_07) {
        this.car_16_07 = car_16_07;
    }

    public String getCar_16_08() {
        return car_16_08;
    }

    public void setCar_16_08(String car_16_08) {
        this.car_16_08 = car_16_08;
    }

    public String getCar_16_09() {
        return car_16_09;
    }

    public void setCar_16_09(String car_16_09) {
        this.car_16_09 = car_16_09;
    }

    /**
     * Last getter of the car_16_ group; bean introspection strips "get" and lower-cases the
     * leading C, so getCar_16_10 and setCar_16_10 form the read-write property car_16_10, matching
     * the field name exactly.
     */
    public String getCar_16_10() {
        return car_16_10;
    }

    public void setCar_16_10(String car_16_10) {
        this.car_16_10 = car_16_10;
    }

    /**
     * The six car_15_ pairs start here; each getter returns only its own field, so reading
     * car_15_01 never reflects a value set through another group's setter.
     */
    public String getCar_15_01() {
        return car_15_01;
    }

    /**
     * Assigning through this.car_15_01 is needed because the parameter shares the field's name;
     * without the this prefix the statement would assign the parameter to itself and leave the
     * field null.
     */
    public void setCar_15_01(String car_15_01) {
        this.car_15_01 = car_15_01;
    }

    public String getCar_15_02() {
        return car_15_02;
    }

    public void setCar_15_02(String car_15_02) {
        this.car_15_02 = car_15_02;
    }

    public String getCar_15_03() {
        return car_15_03;
    }

    public void setCar_15_03(String car_15_03) {
        this.car_15_03 = car_15_03;
    }

    public String getCar_15_04() {
        return car_15_04;
    }

    public void setCar_15_04(String car_15_04) {
        this.car_15_04 = car_15_04;
    }

    public String getCar_15_05() {
        return car_15_05;
    }

    public void setCar_15_05(String car_15_05) {
        this.car_15_05 = car_15_05;
    }

    public String getCar_15_06() {
        return car_15_06;
    }

    public void setCar_15_06(String car_15_06) {
        this.car_15_06 = car_15_06;
    }

    /**
     * The fourteen car_14_ pairs start here, in the same 01-to-14 order as their fields.
     */
    public String getCar_14_01() {
        return car_14_01;
    }

    public void setCar_14_01(String car_14_01) {
        this.car_14_01 = car_14_01;
    }

    public String getCar_14_02() {
        return car_14_02;
    }

    public void setCar_14_02(String car_14_02) {
        this.car_14_02 = car_14_02;
    }

    public String getCar_14_03() {
        return car_14_03;
    }

    public void setCar_14_03(String car_14_03) {
        this.car_14_03 = car_14_03;
    }

    public String getCar_14_04() {
        return car_14_04;
    }

    public void setCar_14_04(String car_14_04) {
        this.car_14_04 = car_14_04;
    }

    public String getCar_14_05() {
        return car_14_05;
    }

    public void setCar_14_05(String car_14_05) {
        this.car_14_05 = car_14_05;
    }

    public String getCar_14_06() {
        return car_14_06;
    }

    public void setCar_14_06(String car_14_06) {
        this.car_14_06 = car_14_06;
    }

    public String getCar_14_07() {
        return car_14_07;
    }

    public void setCar_14_07(String car_14_07) {
        this.car_14_07 = car_14_07;
    }

    public String getCar_14_08() {
        return car_14_08;
    }

    public void setCar_14_08(String car_14_08) {
        this.car_14_08 = car_14_08;
    }

    public String getCar_14_09() {
        return car_14_09;
    }

    public void setCar_14_09(String car_14_09) {
        this.car_14_09 = car_14_09;
    }

    public String getCar_14_10() {
        return car_14_10;
    }

    public void setCar_14_10(String car_14_10) {
        this.car_14_10 = car_14_10;
    }

    public String getCar_14_11() {
        return car_14_11;
    }

    public void setCar_14_11(String car_14_11) {
        this.car_14_11 = car_14_11;
    }

    public String getCar_14_12() {
        return car_14_12;
    }

    public void setCar_14_12(String car_14_12) {
        this.car_14_12 = car_14_12;
    }

    public String getCar_14_13() {
        return car_14_13;
    }

    public void setCar_14_13(String car_14_13) {
        this.car_14_13 = car_14_13;
    }

    public String getCar_14_14() {
        return car_14_14;
    }

    public void setCar_14_14(String car_14_14) {
        this.car_14_14 = car_14_14;
    }

    /**
     * The ten car_13_ pairs start here; calling a getter before its setter yields null rather than
     * an exception, so callers that concatenate or compare the value must handle null themselves.
     */
    public String getCar_13_01() {
        return car_13_01;
    }

    public void setCar_13_01(String car_13_01) {
        this.car_13_01 = car_13_01;
    }

    public String getCar_13_02() {
        return car_13_02;
    }

    public void setCar_13_02(String car_13_02) {
        this.car_13_02 = car_13_02;
    }

    public String getCar_13_03() {
        return car_13_03;
    }

    public void setCar_13_03(String car_13_03) {
        this.car_13_03 = car_13_03;
    }

    public String getCar_13_04() {
        return car_13_04;
    }

    public void setCar_13_04(String car_13_04) {
        this.car_13_04 = car_13_04;
    }

    public String getCar_13_05() {
        return car_13_05;
    }

    public void setCar_13_05(String car_13_05) {
        this.car_13_05 = car_13_05;
    }

    public String getCar_13_06() {
        return car_13_06;
    }

    public void setCar_13_06(String car_13_06) {
        this.car_13_06 = car_13_06;
    }

    public String getCar_13_07() {
        return car_13_07;
    }

    public void setCar_13_07(String car_13_07) {
        this.car_13_07 = car_13_07;
    }

    public String getCar_13_08() {
        return car_13_08;
    }

    public void setCar_13_08(String car_13_08) {
        this.car_13_08 = car_13_08;
    }

    public String getCar_13_09() {
        return car_13_09;
    }

    public void setCar_13_09(String car_13_09) {
        this.car_13_09 = car_13_09;
    }

    public String getCar_13_10() {
        return car_13_10;
    }

    public void setCar_13_10(String car_13_10) {
        this.car_13_10 = car_13_10;
    }

    /**
     * The twelve car_12_ pairs start here; setting car_12_05 to "" and then reading it returns ""
     * rather than null, since the setter keeps the empty string unchanged.
     */
    public String getCar_12_01() {
        return car_12_01;
    }

    public void setCar_12_01(String car_12_01) {
        this.car_12_01 = car_12_01;
    }

    public String getCar_12_02() {
        return car_12_02;
    }

    public void setCar_12_02(String car_12_02) {
        this.car_12_02 = car_12_02;
    }

    public String getCar_12_03() {
        return car_12_03;
    }

    public void setCar_12_03(String car_12_03) {
        this.car_12_03 = car_12_03;
    }

    public String getCar_12_04() {
        return car_12_04;
    }

    public void setCar_12_04(String car_12_04) {
        this.car_12_04 = car_12_04;
    }

    public String getCar_12_05() {
        return car_12_05;
    }

    public void setCar_12_05(String car_12_05) {
        this.car_12_05 = car_12_05;
    }

    public String getCar_12_06() {
        return car_12_06;
    }

    public void setCar_12_06(String car_12_06) {
        this.car_12_06 = car_12_06;
    }

    public String getCar_12_07() {
        return car_12_07;
    }

    public void setCar_12_07(String car_12_07) {
        this.car_12_07 = car_12_07;
    }

    public String getCar_12_08() {
        return car_12_08;
    }

    public void setCar_12_08(String car_12_08) {
        this.car_12_08 = car_12_08;
    }

    public String getCar_12_09() {
        return car_12_09;
    }

    public void setCar_12_09(String car_12_09) {
        this.car_12_09 = car_12_09;
    }

    public String getCar_12_10() {
        return car_12_10;
    }

    public void setCar_12_10(String car_12_10) {
        this.car_12_10 = car_12_10;
    }

    public String getCar_12_11() {
        return car_12_11;
    }

    public void setCar_12_11(String car_12_11) {
        this.car_12_11 = car_12_11;
    }

    public String getCar_12_12() {
        return car_12_12;
    }

    public void setCar_12_12(String car_12_12) {
        this.car_12_12 = car_12_12;
    }

    /**
     * The seventeen car_11_ pairs start here, running 01 through 17 in declaration order.
     */
    public String getCar_11_01() {
        return car_11_01;
    }

    public void setCar_11_01(String car_11_01) {
        this.car_11_01 = car_11_01;
    }

    public String getCar_11_02() {
        return car_11_02;
    }

    public void setCar_11_02(String car_11_02) {
        this.car_11_02 = car_11_02;
    }

    public String getCar_11_03() {
        return car_11_03;
    }

    public void setCar_11_03(String car_11_03) {
        this.car_11_03 = car_11_03;
    }

    public String getCar_11_04() {
        return car_11_04;
    }

    public void setCar_11_04(String car_11_04) {
        this.car_11_04 = car_11_04;
    }

    public String getCar_11_05() {
        return car_11_05;
    }

    public void setCar_11_05(String car_11_05) {
        this.car_11_05 = car_11_05;
    }

    public String getCar_11_06() {
        return car_11_06;
    }

    public void setCar_11_06(String car_11_06) {
        this.car_11_06 = car_11_06;
    }

    public String getCar_11_07() {
        return car_11_07;
    }

    public void setCar_11_07(String car_11_07) {
        this.car_11_07 = car_11_07;
    }

    public String getCar_11_08() {
        return car_11_08;
    }

    public void setCar_11_08(String car_11_08) {
        this.car_11_08 = car_11_08;
    }

    public String getCar_11_09() {
        return car_11_09;
    }

    public void setCar_11_09(String car_11_09) {
        this.car_11_09 = car_11_09;
    }

    public String getCar_11_10() {
        return car_11_10;
    }

    public void setCar_11_10(String car_11_10) {
        this.car_11_10 = car_11_10;
    }

    public String getCar_11_11() {
        return car_11_11;
    }

    public void setCar_11_11(String car_11_11) {
        this.car_11_11 = car_11_11;
    }

    public String getCar_11_12() {
        return car_11_12;
    }

    public void setCar_11_12(String car_11_12) {
        this.car_11_12 = car_11_12;
    }

    public String getCar_11_13() {
        return car_11_13;
    }

    public void setCar_11_13(String car_11_13) {
        this.car_11_13 = car_11_13;
    }

    public String getCar_11_14() {
        return car_11_14;
    }

    public void setCar_11_14(String car_11_14) {
        this.car_11_14 = car_11_14;
    }

    public String getCar_11_15() {
        return car_11_15;
    }

    public void setCar_11_15(String car_11_15) {
        this.car_11_15 = car_11_15;
    }

    public String getCar_11_16() {
        return car_11_16;
    }

    public void setCar_11_16(String car_11_16) {
        this.car_11_16 = car_11_16;
    }

    public String getCar_11_17() {
        return car_11_17;
    }

    public void setCar_11_17(String car_11_17) {
        this.car_11_17 = car_11_17;
    }

    /**
     * The eleven car_10_ pairs start here; each setter has a void return, so calls cannot be
     * chained the way fluent builders allow.
     */
    public String getCar_10_01() {
        return car_10_01;
    }

    public void setCar_10_01(String car_10_01) {
        this.car_10_01 = car_10_01;
    }

    public String getCar_10_02() {
        return car_10_02;
    }

    public void setCar_10_02(String car_10_02) {
        this.car_10_02 = car_10_02;
    }

    public String getCar_10_03() {
        return car_10_03;
    }

    public void setCar_10_03(String car_10_03) {
        this.car_10_03 = car_10_03;
    }

    public String getCar_10_04() {
        return car_10_04;
    }

    public void setCar_10_04(String car_10_04) {
        this.car_10_04 = car_10_04;
    }

    public String getCar_10_05() {
        return car_10_05;
    }

    public void setCar_10_05(String car_10_05) {
        this.car_10_05 = car_10_05;
    }

    public String getCar_10_06() {
        return car_10_06;
    }

    public void setCar_10_06(String car_10_06) {
        this.car_10_06 = car_10_06;
    }

    public String getCar_10_07() {
        return car_10_07;
    }

    public void setCar_10_07(String car_10_07) {
        this.car_10_07 = car_10_07;
    }

    public String getCar_10_08() {
        return car_10_08;
    }

    public void setCar_10_08(String car_10_08) {
        this.car_10_08 = car_10_08;
    }

    public String getCar_10_09() {
        return car_10_09;
    }

    public void setCar_10_09(String car_10_09) {
        this.car_10_09 = car_10_09;
    }

    public String getCar_10_10() {
        return car_10_10;
    }

    public void setCar_10_10(String car_10_10) {
        this.car_10_10 = car_10_10;
    }

    public String getCar_10_11() {
        return car_10_11;
    }

    public void setCar_10_11(String car_10_11) {
        this.car_10_11 = car_10_11;
    }

    /**
     * The seven car_09_ pairs start here.
     */
    public String getCar_09_01() {
        return car_09_01;
    }

    public void setCar_09_01(String car_09_01) {
        this.car_09_01 = car_09_01;
    }

    public String getCar_09_02() {
        return car_09_02;
    }

    public void setCar_09_02(String car_09_02) {
        this.car_09_02 = car_09_02;
    }

    public String getCar_09_03() {
        return car_09_03;
    }

    public void setCar_09_03(String car_09_03) {
        this.car_09_03 = car_09_03;
    }

    public String getCar_09_04() {
        return car_09_04;
    }

    public void setCar_09_04(String car_09_04) {
        this.car_09_04 = car_09_04;
    }

    public String getCar_09_05() {
        return car_09_05;
    }

    public void setCar_09_05(String car_09_05) {
        this.car_09_05 = car_09_05;
    }

    public String getCar_09_06() {
        return car_09_06;
    }

    public void setCar_09_06(String car_09_06) {
        this.car_09_06 = car_09_06;
    }

    public String getCar_09_07() {
        return car_09_07;
    }

    public void setCar_09_07(String car_09_07) {
        this.car_09_07 = car_09_07;
    }

    /**
     * The fourteen car_08_ pairs start here; the getter and setter names keep the field's
     * underscores and zero padding, so getCar_08_01 pairs with field car_08_01 and not with a
     * car_8_1.
     */
    public String getCar_08_01() {
        return car_08_01;
    }

    public void setCar_08_01(String car_08_01) {
        this.car_08_01 = car_08_01;
    }

    public String getCar_08_02() {
        return car_08_02;
    }

    public void setCar_08_02(String car_08_02) {
        this.car_08_02 = car_08_02;
    }

    public String getCar_08_03() {
        return car_08_03;
    }

    public void setCar_08_03(String car_08_03) {
        this.car_08_03 = car_08_03;
    }

    public String getCar_08_04() {
        return car_08_04;
    }

    public void setCar_08_04(String car_08_04) {
        this.car_08_04 = car_08_04;
    }

    public String getCar_08_05() {
        return car_08_05;
    }

    public void setCar_08_05(String car_08_05) {
        this.car_08_05 = car_08_05;
    }

    public String getCar_08_06() {
        return car_08_06;
    }

    public void setCar_08_06(String car_08_06) {
        this.car_08_06 = car_08_06;
    }

    public String getCar_08_07() {
        return car_08_07;
    }

    public void setCar_08_07(String car_08_07) {
        this.car_08_07 = car_08_07;
    }

    public String getCar_08_08() {
        return car_08_08;
    }

    public void setCar_08_08(String car_08_08) {
        this.car_08_08 = car_08_08;
    }

    public String getCar_08_09() {
        return car_08_09;
    }

    public void setCar_08_09(String car_08_09) {
        this.car_08_09 = car_08_09;
    }

    public String getCar_08_10() {
        return car_08_10;
    }

    public void setCar_08_10(String car_08_10) {
        this.car_08_10 = car_08_10;
    }

    public String getCar_08_11() {
        return car_08_11;
    }

    public void setCar_08_11(String car_08_11) {
        this.car_08_11 = car_08_11;
    }

    public String getCar_08_12() {
        return car_08_12;
    }

    public void setCar_08_12(String car_08_12) {
        this.car_08_12 = car_08_12;
    }

    public String getCar_08_13() {
        return car_08_13;
    }

    public void setCar_08_13(String car_08_13) {
        this.car_08_13 = car_08_13;
    }

    public String getCar_08_14() {
        return car_08_14;
    }

    public void setCar_08_14(String car_08_14) {
        this.car_08_14 = car_08_14;
    }

    /**
     * The thirteen car_07_ pairs start here.
     */
    public String getCar_07_01() {
        return car_07_01;
    }

    public void setCar_07_01(String car_07_01) {
        this.car_07_01 = car_07_01;
    }

    public String getCar_07_02() {
        return car_07_02;
    }

    public void setCar_07_02(String car_07_02) {
        this.car_07_02 = car_07_02;
    }

    public String getCar_07_03() {
        return car_07_03;
    }

    public void setCar_07_03(String car_07_03) {
        this.car_07_03 = car_07_03;
    }

    public String getCar_07_04() {
        return car_07_04;
    }

    public void setCar_07_04(String car_07_04) {
        this.car_07_04 = car_07_04;
    }

    public String getCar_07_05() {
        return car_07_05;
    }

    public void setCar_07_05(String car_07_05) {
        this.car_07_05 = car_07_05;
    }

    public String getCar_07_06() {
        return car_07_06;
    }

    public void setCar_07_06(String car_07_06) {
        this.car_07_06 = car_07_06;
    }

    public String getCar_07_07() {
        return car_07_07;
    }

    public void setCar_07_07(String car_07_07) {
        this.car_07_07 = car_07_07;
    }

    public String getCar_07_08() {
        return car_07_08;
    }

    public void setCar_07_08(String car_07_08) {
        this.car_07_08 = car_07_08;
    }

    public String getCar_07_09() {
        return car_07_09;
    }

    public void setCar_07_09(String car_07_09) {
        this.car_07_09 = car_07_09;
    }

    public String getCar_07_10() {
        return car_07_10;
    }

    public void setCar_07_10(String car_07_10) {
        this.car_07_10 = car_07_10;
    }

    public String getCar_07_11() {
        return car_07_11;
    }

    public void setCar_07_11(String car_07_11) {
        this.car_07_11 = car_07_11;
    }

    public String getCar_07_12() {
        return car_07_12;
    }

    public void setCar_07_12(String car_07_12) {
        this.car_07_12 = car_07_12;
    }

    public String getCar_07_13() {
        return car_07_13;
    }

    public void setCar_07_13(String car_07_13) {
        this.car_07_13 = car_07_13;
    }

    /**
     * The six car_06_ pairs start here.
     */
    public String getCar_06_01() {
        return car_06_01;
    }

    public void setCar_06_01(String car_06_01) {
        this.car_06_01 = car_06_01;
    }

    public String getCar_06_02() {
        return car_06_02;
    }

    public void setCar_06_02(String car_06_02) {
        this.car_06_02 = car_06_02;
    }

    public String getCar_06_03() {
        return car_06_03;
    }

    public void setCar_06_03(String car_06_03) {
        this.car_06_03 = car_06_03;
    }

    public String getCar_06_04() {
        return car_06_04;
    }

    public void setCar_06_04(String car_06_04) {
        this.car_06_04 = car_06_04;
    }

    public String getCar_06_05() {
        return car_06_05;
    }

    public void setCar_06_05(String car_06_05) {
        this.car_06_05 = car_06_05;
    }

    public String getCar_06_06() {
        return car_06_06;
    }

    public void setCar_06_06(String car_06_06) {
        this.car_06_06 = car_06_06;
    }

    /**
     * The five car_05_ pairs start here.
     */
    public String getCar_05_01() {
        return car_05_01;
    }

    public void setCar_05_01(String car_05_01) {
        this.car_05_01 = car_05_01;
    }

    public String getCar_05_02() {
        return car_05_02;
    }

    public void setCar_05_02(String car_05_02) {
        this.car_05_02 = car_05_02;
    }

    public String getCar_05_03() {
        return car_05_03;
    }

    public void setCar_05_03(String car_05_03) {
        this.car_05_03 = car_05_03;
    }

    public String getCar_05_04() {
        return car_05_04;
    }

    public void setCar_05_04(String car_05_04) {
        this.car_05_04 = car_05_04;
    }

    public String getCar_05_05() {
        return car_05_05;
    }

    public void setCar_05_05(String car_05_05) {
        this.car_05_05 = car_05_05;
    }

    /**
     * The three car_04_ pairs start here, the last group before car_01_, matching the field
     * declaration order.
     */
    public String getCar_04_01() {
        return car_04_01;
    }

    public void setCar_04_01(String car_04_01) {
        this.car_04_01 = car_04_01;
    }

    public String getCar_04_02() {
        return car_04_02;
    }

    public void setCar_04_02(String car_04_02) {
        this.car_04_02 = car_04_02;
    }

    public String getCar_04_03() {
        return car_04_03;
    }

    public void setCar_04_03(String car_04_03) {
        this.car_04_03 = car_04_03;
    }

    /**
     * The fifteen car_01_ pairs start here; as with the fields, accessors for groups 01 to 03 come
     * after group 04, and this ordering has no effect on behaviour.
     */
    public String getCar_01_01() {
        return car_01_01;
    }

    public void setCar_01_01(String car_01_01) {
        this.car_01_01 = car_01_01;
    }

    public String getCar_01_02() {
        return car_01_02;
    }

    public void setCar_01_02(String car_01_02) {
        this.car_01_02 = car_01_02;
    }

    public String getCar_01_03() {
        return car_01_03;
    }

    public void setCar_01_03(String car_01_03) {
        this.car_01_03 = car_01_03;
    }

    public String getCar_01_04() {
        return car_01_04;
    }

    public void setCar_01_04(String car_01_04) {
        this.car_01_04 = car_01_04;
    }

    public String getCar_01_05() {
        return car_01_05;
    }

    public void setCar_01_05(String car_01_05) {
        this.car_01_05 = car_01_05;
    }

    public String getCar_01_06() {
        return car_01_06;
    }

    public void setCar_01_06(String car_01_06) {
        this.car_01_06 = car_01_06;
    }

    public String getCar_01_07() {
        return car_01_07;
    }

    public void setCar_01_07(String car_01_07) {
        this.car_01_07 = car_01_07;
    }

    public String getCar_01_08() {
        return car_01_08;
    }

    public void setCar_01_08(String car_01_08) {
        this.car_01_08 = car_01_08;
    }

    public String getCar_01_09() {
        return car_01_09;
    }

    public void setCar_01_09(String car_01_09) {
        this.car_01_09 = car_01_09;
    }

    public String getCar_01_10() {
        return car_01_10;
    }

    public void setCar_01_10(String car_01_10) {
        this.car_01_10 = car_01_10;
    }

    public String getCar_01_11() {
        return car_01_11;
    }

    public void setCar_01_11(String car_01_11) {
        this.car_01_11 = car_01_11;
    }

    public String getCar_01_12() {
        return car_01_12;
    }

    public void setCar_01_12(String car_01_12) {
        this.car_01_12 = car_01_12;
    }

    public String getCar_01_13() {
        return car_01_13;
    }

    public void setCar_01_13(String car_01_13) {
        this.car_01_13 = car_01_13;
    }

    public String getCar_01_14() {
        return car_01_14;
    }

    public void setCar_01_14(String car_01_14) {
        this.car_01_14 = car_01_14;
    }

    public String getCar_01_15() {
        return car_01_15;
    }

    public void setCar_01_15(String car_01_15) {
        this.car_01_15 = car_01_15;
    }

    /**
     * The thirteen car_02_ pairs start here.
     */
    public String getCar_02_01() {
        return car_02_01;
    }

    public void setCar_02_01(String car_02_01) {
        this.car_02_01 = car_02_01;
    }

    public String getCar_02_02() {
        return car_02_02;
    }

    public void setCar_02_02(String car_02_02) {
        this.car_02_02 = car_02_02;
    }

    public String getCar_02_03() {
        return car_02_03;
    }

    public void setCar_02_03(String car_02_03) {
        this.car_02_03 = car_02_03;
    }

    public String getCar_02_04() {
        return car_02_04;
    }

    public void setCar_02_04(String car_02_04) {
        this.car_02_04 = car_02_04;
    }

    public String getCar_02_05() {
        return car_02_05;
    }

    public void setCar_02_05(String car_02_05) {
        this.car_02_05 = car_02_05;
    }

    public String getCar_02_06() {
        return car_02_06;
    }

    public void setCar_02_06(String car_02_06) {
        this.car_02_06 = car_02_06;
    }

    public String getCar_02_07() {
        return car_02_07;
    }

    public void setCar_02_07(String car_02_07) {
        this.car_02_07 = car_02_07;
    }

    public String getCar_02_08() {
        return car_02_08;
    }

    public void setCar_02_08(String car_02_08) {
        this.car_02_08 = car_02_08;
    }

    public String getCar_02_09() {
        return car_02_09;
    }

    public void setCar_02_09(String car_02_09) {
        this.car_02_09 = car_02_09;
    }

    public String getCar_02_10() {
        return car_02_10;
    }

    public void setCar_02_10(String car_02_10) {
        this.car_02_10 = car_02_10;
    }

    public String getCar_02_11() {
        return car_02_11;
    }

    public void setCar_02_11(String car_02_11) {
        this.car_02_11 = car_02_11;
    }

    public String getCar_02_12() {
        return car_02_12;
    }

    public void setCar_02_12(String car_02_12) {
        this.car_02_12 = car_02_12;
    }

    public String getCar_02_13() {
        return car_02_13;
    }

    public void setCar_02_13(String car_02_13) {
        this.car_02_13 = car_02_13;
    }

    /**
     * The twenty-two car_03_ pairs start here, the largest run of accessors in the class.
     */
    public String getCar_03_01() {
        return car_03_01;
    }

    public void setCar_03_01(String car_03_01) {
        this.car_03_01 = car_03_01;
    }

    public String getCar_03_02() {
        return car_03_02;
    }

    public void setCar_03_02(String car_03_02) {
        this.car_03_02 = car_03_02;
    }

    public String getCar_03_03() {
        return car_03_03;
    }

    public void setCar_03_03(String car_03_03) {
        this.car_03_03 = car_03_03;
    }

    public String getCar_03_04() {
        return car_03_04;
    }

    public void setCar_03_04(String car_03_04) {
        this.car_03_04 = car_03_04;
    }

    public String getCar_03_05() {
        return car_03_05;
    }

    public void setCar_03_05(String car_03_05) {
        this.car_03_05 = car_03_05;
    }

    public String getCar_03_06() {
        return car_03_06;
    }

    public void setCar_03_06(String car_03_06) {
        this.car_03_06 = car_03_06;
    }

    public String getCar_03_07() {
        return car_03_07;
    }

    public void setCar_03_07(String car_03_07) {
        this.car_03_07 = car_03_07;
    }

    public String getCar_03_08() {
        return car_03_08;
    }

    public void setCar_03_08(String car_03_08) {
        this.car_03_08 = car_03_08;
    }

    public String getCar_03_09() {
        return car_03_09;
    }

    public void setCar_03_09(String car_03_09) {
        this.car_03_09 = car_03_09;
    }

    public String getCar_03_10() {
        return car_03_10;
    }

    public void setCar_03_10(String car_03_10) {
        this.car_03_10 = car_03_10;
    }

    public String getCar_03_11() {
        return car_03_11;
    }

    public void setCar_03_11(String car_03_11) {
        this.car_03_11 = car_03_11;
    }

    public String getCar_03_12() {
        return car_03_12;
    }

    public void setCar_03_12(String car_03_12) {
        this.car_03_12 = car_03_12;
    }

    public String getCar_03_13() {
        return car_03_13;
    }

    public void setCar_03_13(String car_03_13) {
        this.car_03_13 = car_03_13;
    }

    public String getCar_03_14() {
        return car_03_14;
    }

    public void setCar_03_14(String car_03_14) {
        this.car_03_14 = car_03_14;
    }

    public String getCar_03_15() {
        return car_03_15;
    }

    public void setCar_03_15(String car_03_15) {
        this.car_03_15 = car_03_15;
    }

    public String getCar_03_16() {
        return car_03_16;
    }

    public void setCar_03_16(String car_03_16) {
        this.car_03_16 = car_03_16;
    }

    public String getCar_03_17() {
        return car_03_17;
    }

    public void setCar_03_17(String car_03_17) {
        this.car_03_17 = car_03_17;
    }

    public String getCar_03_18() {
        return car_03_18;
    }

    public void setCar_03_18(String car_03_18) {
        this.car_03_18 = car_03_18;
    }

    public String getCar_03_19() {
        return car_03_19;
    }

    public void setCar_03_19(String car_03_19) {
        this.car_03_19 = car_03_19;
    }

    public String getCar_03_20() {
        return car_03_20;
    }

    public void setCar_03_20(String car_03_20) {
        this.car_03_20 = car_03_20;
    }

    public String getCar_03_21() {
        return car_03_21;
    }

    public void setCar_03_21(String car_03_21) {
        this.car_03_21 = car_03_21;
    }

    public String getCar_03_22() {
        return car_03_22;
    }

    /**
     * Last numbered setter; after it, the class has one accessor pair per numbered field, 178
     * pairs in total, before car_name.
     */
    public void setCar_03_22(String car_03_22) {
        this.car_03_22 = car_03_22;
    }

    /**
     * Bean introspection maps getCar_name and setCar_name to the property car_name; like the
     * numbered getters, this returns null until the setter has been called.
     */
    public String getCar_name() {
        return car_name;
    }

    /**
     * Replaces the name with no trimming or validation, so a later call overwrites an earlier one
     * and passing null clears the value again.
     */
    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }
}
