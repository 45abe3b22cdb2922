/*
 * Holds a LocaleListWrapper of locales parsed from comma-separated language tags. Equality
 * delegates to the wrapper, while hashCode and toString read the wrapper's locales field directly.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * An immutable list of {@link Locale}s, built from comma-separated language tags.
 */
public final class AppLocales {
    public final LocaleListWrapper wrapper;
    
    public AppLocales(LocaleListWrapper list){
       super();
       wrapper=list;
   }
    
    /**
     * The empty locale list.
     * */
    public static final AppLocales EMPTY = new AppLocales(new LocaleListWrapper(new LocaleList(new Locale[0])));
    
    @Override
    public final boolean equals(Object other){
      return other instanceof AppLocales && wrapper.equals(((AppLocales) other).wrapper);
   }
     
    @Override
    public final int hashCode(){
       return (wrapper.locales).hashCode();
    }
    
     public static AppLocales fromLanguageTags(String languageTags){
       String [] languageTagsArray;
       Locale [] localesArray;
       // Null or empty input returns the shared EMPTY instance instead of building a new list.
       if (languageTags==null || languageTags.isEmpty()){
       return EMPTY;
       }else{
         // The -1 limit keeps trailing empty tags, so "en,fr," yields three entries. LocaleList
         // rejects duplicate locales with IllegalArgumentException, so "en,en" fails.
         languageTagsArray =languageTags.split(",",-1);
         localesArray=new Locale[languageTagsArray.length];        
         for (int i = 0, count = localesArray.length; i < count; ++i) {
            localesArray[i] = (Locale.forLanguageTag(languageTagsArray[i]));}
         return new AppLocales(new LocaleListWrapper(new LocaleList(localesArray)));
        }}
     
    @Override
    public final String toString() {
      return wrapper.locales.toString();
   }
}
