/*
 * Lets the user pick one image from the device's MediaStore images and sends it through a card
 * check, scan and upload chain. initView starts a cursor loader, and this fragment is also the
 * loader's callback. onLoadFinished keeps only rows whose file exists and fills a three-column
 * grid. The grid's click listener remembers the last tapped image. On OK, that path goes either to
 * the crop screen or through the activity-shared ScanPhotoViewModel: checkPhoto, then scanPhoto,
 * then uploadCard, each step triggered by a stream observed in initData. Every failure stream and
 * the final result dismiss the progress dialog shown in onOkClick.
 */
package com.gardelia.print.student.ui.fragment.home

import android.database.Cursor
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.Folder
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentMultiImageSelectBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.base.EmptyAdapter
import com.gardelia.print.student.ui.adapter.bean.ImageBean
import com.gardelia.print.student.ui.adapter.itemadapter.SelectPhotoAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.dialog.UploadCardSucDialog
import com.gardelia.print.student.ui.fragment.constant.FragmentFrom
import com.gardelia.print.student.ui.fragment.home.card.ScanPhotoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.FileCacheUtil

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

/**
 * Hilt builds Hilt_MultiImageSelectFragment on top of BaseTitleFragment, so injection happens
 * before the base class's lifecycle code runs.
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class MultiImageSelectFragment : Hilt_MultiImageSelectFragment(),
    LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * activityViewModels gives every fragment in the hosting activity the same instance, so its os
     * stream and result streams are shared state, not owned by this screen.
     */
    private val mViewModel: ScanPhotoViewModel by activityViewModels()
    /**
     * Both adapters are created together in initAdapterData on the first non-empty load;
     * mEmptyAdapter wraps mItemAdapter and is the one the RecyclerView shows.
     */
    private var mItemAdapter: SelectPhotoAdapter? = null
    private var mEmptyAdapter: EmptyAdapter? = null

    private var hasFolderGened = false
    private val mResultFolder: MutableList<Folder> = ArrayList()
    /**
     * This list object is passed to the adapter and cleared and refilled on each non-empty load.
     */
    private var mDataList: ArrayList<ImageBean> = ArrayList()
    private lateinit var mBinding: FragmentMultiImageSelectBinding
    /**
     * Stays null until a grid item is tapped; while null, OK does nothing.
     */
    private var mSelectPics: ImageBean? = null

    var mMaxSelectNum = 1
    var from = -1

    /**
     * The base class calls this with the inflated layout; every later use of the lateinit mBinding
     * depends on it having run first.
     */
    override fun bindContentView(contentView: View): ViewDataBinding {
        CLgUtil.d("bindContentView")
        val bind = FragmentMultiImageSelectBinding.bind(contentView)
        mBinding = bind
        return bind
    }

    override fun contentViewId(): Int {
        CLgUtil.d("contentViewId")
        return R.layout.fragment_multi_image_select
    }

    override fun initView() {
        super.initView()
        CLgUtil.d("initView")
        setTitle("选择图片")
        setRightInVisible()

        // The loading layout stays up until onLoadFinished switches to the empty or default
        // content.
        mBinding.viewStatusLayout.switchLayout("loading_content")

        // Loader id 0 selects the JPEG/PNG query in onCreateLoader. The loader is scoped to this
        // fragment, which is also its callback.
        LoaderManager.getInstance(this).initLoader(0, null, this)

        mBinding.tvOk.setOnClickListenerWithDelay {
            onOkClick()
        }

    }

    /**
     * Only the last tapped image is used, whatever the value of mMaxSelectNum.
     */
    private fun onOkClick() {
        mSelectPics?.let {
            // 头像: the picked photo goes to the crop screen instead of the answer-card check
            if (from == FragmentFrom.FROM_USER_PHOTO) {
                navigate(R.id.navigation_clip_photo, Bundle().apply { putString("path", it.path) })
                return
            }
            // The dialog is only dismissed by an observer in initData, so it stays up until the
            // chain ends in success or failure.
            showProgressDialog()
            mViewModel.checkPhoto(it.path)
        }
    }

    override fun initData() {
        CLgUtil.d("initData start ")
        // With no arguments at all, from becomes 0. With arguments but no "from" key, it becomes
        // -1.
        from = arguments?.getInt("from", -1)?:0
        mMaxSelectNum = arguments?.getInt("maxNum", 1)?:1
        CLgUtil.d("from $from")


        // Second step of the chain: after checkPhoto succeeds, the whole current content of the
        // shared os stream is Base64-encoded. Base64.DEFAULT wraps lines every 76 characters. The
        // encoded text is then sent to scanPhoto.
        observerKt(mViewModel.checkSuc) {
            CLgUtil.d("上传大小 " + FileCacheUtil.getFormatSize(mViewModel.os.size().toLong()))
            mViewModel.scanPhoto(android.util.Base64.encodeToString(mViewModel.os.toByteArray(), Base64.DEFAULT))
        }

        // A non-empty scan id moves on to uploadCard, while a null or empty one ends the chain
        // with a toast.
        observerKt(mViewModel.mScanData) {
            if (!it.isNullOrEmpty()) {
                CLgUtil.d("imgid$it")
                mViewModel.uploadCard(it)
            } else {
                dismissProgressDialog()
                showToast("识别失败")
            }
        }
        observerKt(mViewModel.uploadCardData) {
            dismissProgressDialog()
            // The result counts only if both lesson and card_number are non-empty; otherwise it is
            // treated as a failed recognition.
            if (it != null && !it.lesson.isNullOrEmpty() && !it.card_number.isNullOrEmpty()) {
                // The card number must equal the cached CARD_NUM. If nothing is cached, no
                // non-empty card number can match, so the wrong-card dialog appears.
                if (it.card_number != SpCacheUtil.decodeString("CARD_NUM")) {
                    //答题卡号错误
                    CommonHintDialog(requireContext())
                        .setTitle("${it.card_number}不是您的学习卡号，请上传自己的答题卡！")
                        .show()
                } else {
                    // Navigation waits for the user's OK in the success dialog; the whole upload
                    // result is passed on as JSON under the "data" key.
                    UploadCardSucDialog(requireContext())
                        .setCardNo(it.card_number)
                        .setOnOKListener {
                            val bundle = Bundle()
                            bundle.putString("data", GsonUtils.toJson(it))
                            navigate(
                                R.id.navigation_card_result, bundle,
                                true,
                                R.id.navigation_camera_scan,
                                false
                            )
                        }.show()
                }
            } else {
                showToast("识别失败")
            }
        }

        // Each failure stream ends the chain the same way: dismiss the dialog and toast the
        // message it carries.
        observerKt(mViewModel.checkFail) {
            dismissProgressDialog()
            showToast(it)
        }

        observerKt(mViewModel.mScanDataFail) {
            dismissProgressDialog()
            showToast(it)
        }
        observerKt(mViewModel.uploadCardFail) {
            dismissProgressDialog()
            showToast(it)
        }


    }


    override fun onLoadFinished(
        loader: Loader<Cursor>,
        data: Cursor?
    ) {
        CLgUtil.d("onLoadFinished")
        CLgUtil.d("data $data")
        CLgUtil.d("loader $loader")
        // A null cursor leaves the loading layout on screen.
        if (data != null) {
            val count = data.count
            CLgUtil.d("data.count  ${data.count}")
            // With zero rows, mDataList is not cleared, so the empty or default choice below
            // follows the previous load's list.
            if (count > 0) {
                val images: MutableList<ImageBean?> = ArrayList()
                mDataList.clear()
                // The do-while loop needs the cursor on a row before its first read; count > 0
                // guarantees that row exists.
                data.moveToFirst()
                do {
                    val path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]))
                    val name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]))
                    val dateTime = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]))
                    CLgUtil.d("path $path")
                    // Rows whose file is missing or whose name is empty are dropped. For example,
                    // 10 rows with 2 missing files give 8 grid items.
                    if (fileExist(path)) {
                        if (!TextUtils.isEmpty(name)) {
                            val image = ImageBean(path, name, dateTime, false)
                            mDataList.add(image)
                            images.add(null)
                        }
                    }
                } while (data.moveToNext())
                CLgUtil.i("mDataList ${mDataList.size}")
                CLgUtil.i("mItemAdapter $mItemAdapter")
                // On a later load the existing adapters are reused, and only their data is
                // replaced.
                if (mItemAdapter != null) {
                    mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
                    mBinding.recyclerView.adapter = mEmptyAdapter
                    mItemAdapter?.setData(mDataList)
                } else {
                    CLgUtil.d("mItemAdapter is null")
                    initAdapterData(mDataList)
                }
            }
            if (mDataList.isEmpty()) {
                mBinding.viewStatusLayout.switchLayout("empty_content")
            } else {
                mBinding.viewStatusLayout.showDefaultContent()
            }

        }

    }

    /**
     * The parameter shadows the field and is the same list object at the only call site.
     */
    private fun initAdapterData(mDataList: ArrayList<ImageBean>) {
        CLgUtil.d("initAdapterData ")
        mItemAdapter = SelectPhotoAdapter(requireContext())
        mEmptyAdapter = EmptyAdapter(mItemAdapter!!)
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        mBinding.recyclerView.adapter = mEmptyAdapter
        mItemAdapter?.setData(mDataList)
        mItemAdapter?.setOnItemClickListener(object : SelectPhotoAdapter.OnItemClickListener {
            override fun onClick(
                position: Int,
                itemData: ImageBean
            ) {
                // Tapping a different item replaces the stored choice; nothing here clears it.
                mSelectPics = itemData
            }

        })

    }

    override fun onLoaderReset(loader: Loader<Cursor>) {
        CLgUtil.d("onLoaderReset")
    }

    /**
     * The order matters: onCreateLoader and onLoadFinished refer to these columns by index 0 to 4.
     */
    private val IMAGE_PROJECTION = arrayOf(
        MediaStore.Images.Media.DATA,  //图片的真实路径
        MediaStore.Images.Media.DISPLAY_NAME,  //图片的显示名称
        MediaStore.Images.Media.DATE_ADDED,  //图片的添加时间
        MediaStore.Images.Media.MIME_TYPE, //图片的类型
        MediaStore.Images.Media.SIZE, //图片的大小
        MediaStore.Images.Media._ID //图片的id
    )

    //创建一个Loader
    override fun onCreateLoader(id: Int, args: Bundle?): CursorLoader {
        CLgUtil.d("onCreateLoader")
        var cursorLoader: CursorLoader? = null
        when (id) {
            0 -> {
                cursorLoader = CursorLoader(
                    requireContext(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    IMAGE_PROJECTION[4] + ">0 AND " + IMAGE_PROJECTION[3] + "=? OR " + IMAGE_PROJECTION[3] + "=? ",
                    arrayOf("image/jpeg", "image/png"),
                    IMAGE_PROJECTION[2] + " DESC"
                ) // 根据时间降序
                CLgUtil.d("cursorLoader $cursorLoader")
            }
            1 -> {
                // Id 1 needs args with a "path" key, since the `!!` throws on null args. The LIKE
                // pattern %path% matches any DATA value containing it, so "DCIM" matches
                // /storage/emulated/0/DCIM/a.jpg.
                val path = args!!.getString("path")
                cursorLoader = CursorLoader(
                    requireContext(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    IMAGE_PROJECTION[4] + ">0 AND " + IMAGE_PROJECTION[0] + " like ?",
                    arrayOf("%$path%"),
                    IMAGE_PROJECTION[2] + " DESC"
                )
            }
        }
        // Any id other than 0 or 1 leaves the loader null, so the `!!` throws a
        // NullPointerException.
        return cursorLoader!!
    }


    /**
     * 检查图片是否存在.
     *
     * @param path 图片路径
     * @return true 存在
     */
    private fun fileExist(path: String): Boolean {
        // An empty path returns false without touching the file system.
        return if (!TextUtils.isEmpty(path)) File(path).exists() else false


    }



    /**
     * Linear search that returns the first folder whose path equals the argument; TextUtils.equals
     * also treats two nulls as equal. Returns null when nothing matches.
     */
    private fun getFolderByPath(path: String?): Folder? {
        for (folder in mResultFolder) {
            if (TextUtils.equals(folder.path, path)) {
                return folder
            }
        }
        return null

    }
}
