/*
 * Lists hobbies as enum constants and pairs each one with a lowercase string key and, through
 * getLabelRes, with an Android string resource for its display label. The two mappings are kept
 * apart: the constructor sets code once, and an exhaustive switch over every constant gives the
 * label. For each constant the resource name is hobby_ followed by its code. A new hobby therefore
 * needs a constant, a key, a matching string resource and a new case.
 */
package com.solvefen.mobile.android.internals.enums;

import com.solvefen.mobile.android.R;

import kotlin.NoWhenBranchMatchedException;

/**
 * Constant order is declaration order, so ordinal() and values() follow this list; inserting a
 * constant in the middle shifts the ordinal of every later one.
 */
public enum Hobby {
    CONYONING("conyoning"),
    ARCHITECTURE("architecture"),
    VEGETARIAN_RECIPES("vegetarian_recipes"),
    TRAVEL("travel"),
    WILD_CAMPING("wild_camping"),
    MUSEUMS("museums"),
    MYTHOLOGY("mythology"),
    /**
     * CONTEMPORARY's key and label keep the longer form, contemporary_art, so name() and code
     * differ here.
     */
    CONTEMPORARY("contemporary_art"),
    CONCERTS("concerts"),
    COCKTAILS("cocktails"),
    PHOTOGRAPHY("photography"),
    CLIMBING("climbing"),
    RUNNING("running"),
    CINEMA("cinema"),
    YOGA("yoga"),
    GAMING("gaming"),
    BODY_BUILDING("body_building"),
    COOKING("cooking"),
    HAPPY_HOUR("happy_hour"),
    THREATER("theater"),
    /**
     * SNEAKER is singular but its key is plural, sneakers, so find a hobby by code, not by
     * lowercasing name().
     */
    SNEAKER("sneakers"),
    SOCIAL_NETWORKS("social_networks"),
    WALKING("walking"),
    TRIP("trip"),
    GOLF("golf"),
    READING("reading"),
    SPORTS("sports"),
    COFFEE("coffee"),
    TEA("tea"),
    KARAOKE("karaoke"),
    INVESTMENT("investment"),
    PERSONAL_DEVELOPMENT("personal_development"),
    SHOPPING("shopping"),
    BRUNCH("brunch"),
    FASHION("fashion"),
    ECOLOGY("ecology"),
    ROAD_TRIPS("road_trips"),
    USED_CLOTHES("used_clothes"),
    /**
     * The key drops the underscore here: COUCH_SURFING maps to couchsurfing.
     */
    COUCH_SURFING("couchsurfing"),
    VOGUING("voguing"),
    HIKING("hiking"),
    SKI("ski"),
    SNOWBOARD("snowboard"),
    FESTIVALS("festivals"),
    CROSSFIT("crossfit"),
    E_SPORTS("e_sports"),
    BLOGS("blogs"),
    PASTRY("pastry"),
    START_UPS("start_ups"),
    TATTOOS("tattoos"),
    VEGAN("vegan"),
    SURF("surf"),
    WRITING("writing"),
    GARDENING("gardening"),
    PODCAST("podcast"),
    SOCCER("soccer"),
    BASKETBALL("basketball"),
    ART("art"),
    POLITICS("politics"),
    NATURE("nature"),
    ACTIVISM("activism"),
    NETFLIX("netflix"),
    EVENING("evenings"),
    TAROT("tarot"),
    BARBECUE("barbecue"),
    BOARD_GAMES("board_games"),
    VOLUNTEERING("volunteering"),
    DIVING("diving"),
    WINE("wine"),
    CATS("cats"),
    DOGS("dogs"),
    ANIMALS("animals"),
    HORSE_RIDING("horse_riding"),
    IMMOVABLE("immovable"),
    MUSIC("music"),
    MOTORBIKE("motorbike"),
    ASTROLOGY("astrology"),
    CLUBHOUSE("clubhouse"),
    TENNIS("tennis"),
    CAR_RACE("car_race"),
    KARTING("karting"),
    SWIMMING("swimming"),
    STAND_UP("stand_up"),
    K_POP("k_pop"),
    PILATES("pilates"),
    BOXING("boxing"),
    DANCE("dance"),
    CYCLING("cycling"),
    BEER("beer"),
    PIERCING("piercing"),
    PETANQUE("petanque"),
    AMUSEMENT_PARKS("amusement_parks"),
    RINK("rink");

    /**
     * Final and set only by the constructor, so each constant's key never changes after class
     * loading; it is public, so callers read it directly rather than through a getter.
     */
    public final String code;

    /**
     * Runs once per constant, in declaration order, when the enum class initialises.
     */
    Hobby(String code) {
        this.code = code;
    }

    /**
     * Returns the R.string id for the display label rather than text; the caller resolves it, for
     * example through a Context's getString.
     */
    public final int getLabelRes() {
        // Arrow cases do not fall through, so each constant yields exactly one id; a switch
        // expression must produce a value on every path, and the default branch closes it.
        return switch (this) {
            // Example: CONYONING has code conyoning and resolves to R.string.hobby_conyoning, the
            // hobby_ prefix plus the key.
            case CONYONING -> R.string.hobby_conyoning;
            case ARCHITECTURE -> R.string.hobby_architecture;
            case VEGETARIAN_RECIPES -> R.string.hobby_vegetarian_recipes;
            case TRAVEL -> R.string.hobby_travel;
            case WILD_CAMPING -> R.string.hobby_wild_camping;
            case MUSEUMS -> R.string.hobby_museums;
            case MYTHOLOGY -> R.string.hobby_mythology;
            case CONTEMPORARY -> R.string.hobby_contemporary_art;
            case CONCERTS -> R.string.hobby_concerts;
            case COCKTAILS -> R.string.hobby_cocktails;
            case PHOTOGRAPHY -> R.string.hobby_photography;
            case CLIMBING -> R.string.hobby_climbing;
            case RUNNING -> R.string.hobby_running;
            case CINEMA -> R.string.hobby_cinema;
            case YOGA -> R.string.hobby_yoga;
            case GAMING -> R.string.hobby_gaming;
            case BODY_BUILDING -> R.string.hobby_body_building;
            case COOKING -> R.string.hobby_cooking;
            case HAPPY_HOUR -> R.string.hobby_happy_hour;
            // THREATER's key is theater, and its resource follows the key rather than the constant
            // name.
            case THREATER -> R.string.hobby_theater;
            case SNEAKER -> R.string.hobby_sneakers;
            case SOCIAL_NETWORKS -> R.string.hobby_social_networks;
            case WALKING -> R.string.hobby_walking;
            case TRIP -> R.string.hobby_trip;
            case GOLF -> R.string.hobby_golf;
            case READING -> R.string.hobby_reading;
            case SPORTS -> R.string.hobby_sports;
            case COFFEE -> R.string.hobby_coffee;
            case TEA -> R.string.hobby_tea;
            case KARAOKE -> R.string.hobby_karaoke;
            case INVESTMENT -> R.string.hobby_investment;
            case PERSONAL_DEVELOPMENT -> R.string.hobby_personal_development;
            case SHOPPING -> R.string.hobby_shopping;
            case BRUNCH -> R.string.hobby_brunch;
            case FASHION -> R.string.hobby_fashion;
            case ECOLOGY -> R.string.hobby_ecology;
            case ROAD_TRIPS -> R.string.hobby_road_trips;
            case USED_CLOTHES -> R.string.hobby_used_clothes;
            case COUCH_SURFING -> R.string.hobby_couchsurfing;
            case VOGUING -> R.string.hobby_voguing;
            case HIKING -> R.string.hobby_hiking;
            case SKI -> R.string.hobby_ski;
            case SNOWBOARD -> R.string.hobby_snowboard;
            case FESTIVALS -> R.string.hobby_festivals;
            case CROSSFIT -> R.string.hobby_crossfit;
            case E_SPORTS -> R.string.hobby_e_sports;
            case BLOGS -> R.string.hobby_blogs;
            case PASTRY -> R.string.hobby_pastry;
            case START_UPS -> R.string.hobby_start_ups;
            case TATTOOS -> R.string.hobby_tattoos;
            case VEGAN -> R.string.hobby_vegan;
            case SURF -> R.string.hobby_surf;
            case WRITING -> R.string.hobby_writing;
            case GARDENING -> R.string.hobby_gardening;
            case PODCAST -> R.string.hobby_podcast;
            case SOCCER -> R.string.hobby_soccer;
            case BASKETBALL -> R.string.hobby_basketball;
            case ART -> R.string.hobby_art;
            case POLITICS -> R.string.hobby_politics;
            case NATURE -> R.string.hobby_nature;
            case ACTIVISM -> R.string.hobby_activism;
            case NETFLIX -> R.string.hobby_netflix;
            // EVENING, though singular, resolves to hobby_evenings because the resource name
            // follows the key.
            case EVENING -> R.string.hobby_evenings;
            case TAROT -> R.string.hobby_tarot;
            case BARBECUE -> R.string.hobby_barbecue;
            case BOARD_GAMES -> R.string.hobby_board_games;
            case VOLUNTEERING -> R.string.hobby_volunteering;
            case DIVING -> R.string.hobby_diving;
            case WINE -> R.string.hobby_wine;
            case CATS -> R.string.hobby_cats;
            case DOGS -> R.string.hobby_dogs;
            case ANIMALS -> R.string.hobby_animals;
            case HORSE_RIDING -> R.string.hobby_horse_riding;
            case IMMOVABLE -> R.string.hobby_immovable;
            case MUSIC -> R.string.hobby_music;
            case MOTORBIKE -> R.string.hobby_motorbike;
            case ASTROLOGY -> R.string.hobby_astrology;
            case CLUBHOUSE -> R.string.hobby_clubhouse;
            case TENNIS -> R.string.hobby_tennis;
            case CAR_RACE -> R.string.hobby_car_race;
            case KARTING -> R.string.hobby_karting;
            case SWIMMING -> R.string.hobby_swimming;
            case STAND_UP -> R.string.hobby_stand_up;
            case K_POP -> R.string.hobby_k_pop;
            case PILATES -> R.string.hobby_pilates;
            case BOXING -> R.string.hobby_boxing;
            case DANCE -> R.string.hobby_dance;
            case CYCLING -> R.string.hobby_cycling;
            case BEER -> R.string.hobby_beer;
            case PIERCING -> R.string.hobby_piercing;
            case PETANQUE -> R.string.hobby_petanque;
            case AMUSEMENT_PARKS -> R.string.hobby_amusement_parks;
            case RINK -> R.string.hobby_rink;
            // Every current constant has its own case, so no constant reaches this branch today.
            // Because default is present, the compiler accepts a new constant with no case, and
            // calling getLabelRes on it then throws this Kotlin runtime exception.
            default -> throw new NoWhenBranchMatchedException();
        };
    }
}
