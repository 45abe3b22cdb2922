/*
 * Declares Retrofit POST endpoints for payment checks, purchase notices, code sending, validation
 * and consumption, activation confirmation, ratings and details. Each form-encoded method sends
 * its arguments as form fields named by @Field, so a parameter name can differ from the name sent,
 * e.g. mobile goes out as "mob". Paths are relative to the Retrofit base URL. Each method suspends
 * and returns an ApiResponse wrapping or2, a raw ResponseBody or a String.
 */
package unnamed

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PurchaseApi {
    @FormUrlEncoded
    @POST("p_buy2/chkPay.php")
    suspend fun checkPayment(
        @Field("codep") codeAct: String,
        @Field("mob") mobile: String
    ): ApiResponse<or2>

    /**
     * Every value is sent as a string, including the flag and the version number.
     */
    @FormUrlEncoded
    @POST("p_buy/notify2.php")
    suspend fun notifyPurchase(
        @Field("package")strPackage:String,
        @Field("verNum")verCode:String,
        @Field("verTypeCode")verType:String,
        @Field("sdkNumber")sdkNumber:String,
        @Field("isActive")isValid:String,
        @Field("dateUntilAct")dateUntil:String,
        ): ApiResponse<ResponseBody>

    /**
     * The eshter/code endpoints take the package under "pakage"; the p_buy endpoints use
     * "package".
     */
    @FormUrlEncoded
    @POST("eshter/code/consumEshter2.php")
    suspend fun consumeCode(
        @Field("pakage")pakage:String,
        @Field("mob")mobile:String,
        @Field("idPay")idPay:String,
        @Field("des")des:String,
        @Field("code")code:String,
    ): ApiResponse<or2>




    /**
     * The device code goes out under "code_divice_act".
     */
    @FormUrlEncoded
    @POST("p_buy2/afterActed.php")
    suspend fun confirmActivation(
        @Field("code_divice_act") uniqueGenerationCode: String, // unique_genration_code
        @Field("activation_code") activationCode: String,
        @Field("mob") mobile: String,
        @Field("des") des: String
    ): ApiResponse<or2>

    @FormUrlEncoded
    @POST("eshter/code/chekValid2.php")
    suspend fun checkValidCode(
        @Field("pakage") pakage: String,
        @Field("mob") mobile: String
    ): ApiResponse<or2>


    @FormUrlEncoded
    @POST("eshter/code/getcode2.php")
    suspend fun getActivationCode(
        @Field("pakage") pakage: String,
        @Field("mob") mobile: String,
        @Field("code") code: String
    ): ApiResponse<or2>

    /**
     * The reply is left as a raw ResponseBody rather than parsed into or2.
     */
    @FormUrlEncoded
    @POST("p_buy/repo.php")
    suspend fun submitRating(
        @Field("rate") rate: String,
        @Field("comment") comment: String,
        @Field("info") info: String
    ): ApiResponse<ResponseBody>

    @FormUrlEncoded
    @POST("eshter/code/makesend.php")
    suspend fun sendCode(
        @Field("pakage") pakage: String,
        @Field("mob") mobile: String
    ): ApiResponse<or2>

    @FormUrlEncoded
    @POST("p_buy/runaOK.php")
    suspend fun submitDetails(
        @Field("package") strPackage: String,
        @Field("details") strDetails: String,
        @Field("verName") verName: String
    ): ApiResponse<or2>

    /**
     * No form encoding and no fields, so the request carries no parameters.
     */
    @POST("eshter/getprice.php")
    suspend fun getPrice(): ApiResponse<String>
}
